/*
 * ASN.1 object that pairs an AlgorithmIdentifier with a byte array. It is encoded as a DER
 * SEQUENCE holding the identifier followed by an OCTET STRING of the bytes.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Arrays;

public class EncodedKey extends ASN1Object{
    private AlgorithmIdentifier options;
    private byte[]data;
    public EncodedKey(AlgorithmIdentifier mr,byte[]data){
        // The clone means later changes to the caller's array do not alter the encoding.
        this.data= Arrays.clone(data);
        options=mr;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // The order of the add calls fixes the field order inside the sequence.
        ASN1EncodableVector val=new ASN1EncodableVector(2);
        val.add(options);
        val.add(new DEROctetString(data));
        return new DERSequence(val) ;
    }
}
