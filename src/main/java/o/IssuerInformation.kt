/*
 * Holds issuer details for a certificate and gives them value equality, comparing the key hash by
 * content rather than by array identity.
 */
package o

import java.util.Arrays
import org.bouncycastle.asn1.x500.X500Name as Name
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier

@Suppress("ArrayInDataClass")
class IssuerInformation(
  val name: Name? = null,
  val keyHash: ByteArray,
  val x509authorityKeyIdentifier: AuthorityKeyIdentifier? = null,
  val issuedByPreCertificateSigningCert: Boolean
) {
  @Suppress("ComplexMethod")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as IssuerInformation

    if (name != other.name) return false
    // Arrays compare by reference with !=, so comparing content makes equal hashes in different
    // arrays count as equal.
    if (!keyHash.contentEquals(other.keyHash)) return false
    if (x509authorityKeyIdentifier != other.x509authorityKeyIdentifier) return false
    if (issuedByPreCertificateSigningCert != other.issuedByPreCertificateSigningCert) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the same fields as equals, with content hashing for the array, so equal objects hash
    // alike; a null name or identifier contributes 0.
    var result = name?.hashCode() ?: 0
    result = 31 * result + keyHash.contentHashCode()
    result = 31 * result + (x509authorityKeyIdentifier?.hashCode() ?: 0)
    result = 31 * result + issuedByPreCertificateSigningCert.hashCode()
    return result
  }

  override fun toString(): String {
    return "IssuerInformation(name=$name, keyHash=${Arrays.toString(keyHash)}, " +
        "x509authorityKeyIdentifier=$x509authorityKeyIdentifier, " +
        "issuedByPreCertificateSigningCert=$issuedByPreCertificateSigningCert)"
  }
}
