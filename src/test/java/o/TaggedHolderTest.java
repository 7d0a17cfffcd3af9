/*
 * Round-trips both encodings of a Bouncy Castle Holder, the plain sequence form and the tagged
 * form, through TaggedHolder. For each form it checks the parsed names and byte-for-byte
 * re-encoding. It also checks that a tagged object with tag 5 and a four-element sequence are both
 * rejected with IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.Holder;

import org.junit.Test;

public class TaggedHolderTest {

    private static final GeneralNames NAMES = new GeneralNames(new GeneralName(GeneralName.dNSName, "a.example"));

    @Test
    public void bothHolderFormsReadAndWriteBackTheSameBytes() throws Exception {
        byte[] sequenceForm = new Holder(NAMES).getEncoded();
        TaggedHolder holder = TaggedHolder.getInstance(ASN1Primitive.fromByteArray(sequenceForm));
        assertEquals(NAMES, holder.defaultValue);
        assertArrayEquals(sequenceForm, holder.getEncoded());

        // Version 0 makes Holder emit the tagged form, and TaggedHolder must write that form back
        // rather than the sequence form.
        byte[] taggedForm = new Holder(NAMES, 0).getEncoded();
        holder = TaggedHolder.getInstance(ASN1Primitive.fromByteArray(taggedForm));
        assertEquals(NAMES, holder.defaultValue);
        assertArrayEquals(taggedForm, holder.getEncoded());
    }

    @Test
    public void unknownTagsAndLongSequencesAreRejected() {
        DERTaggedObject part = new DERTaggedObject(false, 1, NAMES);
        assertThrows(IllegalArgumentException.class, () -> TaggedHolder.getInstance(new DERTaggedObject(true, 5, NAMES)));
        assertThrows(IllegalArgumentException.class,
                () -> TaggedHolder.getInstance(new DERSequence(new ASN1Encodable[] {part, part, part, part})));
    }
}
