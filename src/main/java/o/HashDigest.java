package o;

import org.bouncycastle.crypto.digests.SHA512Digest;

/**
 * The digest behind the hash DRBG: SHA-512.
 */
class HashDigest extends SHA512Digest {
}
