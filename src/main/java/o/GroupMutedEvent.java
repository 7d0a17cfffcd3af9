/*
 * Holds the properties of a "GroupMuted" event: a channel URL plus five optional fields that may
 * each be null. $values flattens them into a map keyed by property name. equals, hashCode and
 * toString cover all six fields in declaration order. The map key for source is produced at run
 * time by decodeLiteral, which runs a 16-round Feistel network over int pairs using keyTable and
 * state kept in CipherTables.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class GroupMutedEvent implements createRow {
    private static int stateIndex, stateSeed = 1;
    /**
     * Eighteen round keys: entries 0 to 15 feed the sixteen rounds and entries 16 and 17 are XORed
     * in at the end. decodeLiteral hands only a clone to CipherTables.valueOf, so this array keeps
     * its declared values.
     */
    private static int[] keyTable = {1612441876, -1768141469, -342331523, 443399343, 444809236,
            -651817942, -748598247, -1416973620, 722147085, 1394422047, 83684879, 926062410,
            -1286702602, -750251674, 1478148099, -1027476413, -1111484473, 938930762};

    private final Metrics channelUrl;
    /**
     * Unlike channelUrl, which $values and hashCode dereference without a check, these five may be
     * null. They are skipped by $values when null and count as 0 in hashCode.
     */
    private final Pools$SimplePool channelCustomType;
    private final removeGoal memberCount;
    private final leftToLeft isAdmin;
    private final guideline otherUserId;
    private final getLastMatchConstraintWidget source;

    public GroupMutedEvent(
            Metrics _channelUrl,
            Pools$SimplePool type,
            removeGoal logCode,
            leftToLeft searchId,
            guideline correlationId,
            getLastMatchConstraintWidget payload) {
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = type;
        this.memberCount = logCode;
        this.isAdmin = searchId;
        this.otherUserId = correlationId;
        this.source = payload;
    }


    /**
     * Builds a new HashMap per call with "eventName" and "channelUrl" always present. Each
     * optional field adds its key only when non-null, so with all five null the map has exactly
     * two entries.
     */
    @Override
    public Map<String, Object> $values() {
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "GroupMuted");
        hashMap.put("channelUrl", this.channelUrl.values());
        if ((this.channelCustomType == null) != true) {
            stateIndex = (stateSeed + 67) % 128;

            hashMap.put("channel_custom_type", this.channelCustomType.Instrument());
        }

        removeGoal memberCount = this.memberCount;
        if (memberCount != null) {
            stateIndex = (stateSeed + 53) % 128;
            hashMap.put("channel_member_count", memberCount.Instrument());
            stateSeed = (stateIndex + 33) % 128;
        }
        leftToLeft isAdmin = this.isAdmin;
        if (isAdmin != null) {
            stateIndex = (stateSeed + 17) % 128;
            hashMap.put("isAdmin", isAdmin.$values());
        }
        guideline otherUserId = this.otherUserId;
        if (!(otherUserId == null)) {
            hashMap.put("other_user_id", otherUserId.$values());
        }
        getLastMatchConstraintWidget source = this.source;
        if (!(source == null)) {
            stateSeed = (stateIndex + 49) % 128;
            // Four ints make two 64-bit blocks and eight chars, of which the first len are kept.
            // intern() makes repeated calls return the same String instance.
            hashMap.put(decodeLiteral(new int[]{2027597386, -1471168111, -1068560023, 439900982},
                            TextUtils.lastIndexOf("", '0') + 7).intern(),
                    source.valueOf());

        }
        return hashMap;
    }

    /**
     * Equal only to another GroupMutedEvent whose six fields match pairwise through
     * addFragmentOnAttachListener.valueOf. Fields are checked in declaration order, and the method
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GroupMutedEvent)) {
            stateSeed = (stateIndex + 23) % 128;
            return false;
        }
        GroupMutedEvent groupMutedEvent = (GroupMutedEvent) obj;
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, groupMutedEvent.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.channelCustomType, groupMutedEvent.channelCustomType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.memberCount, groupMutedEvent.memberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, groupMutedEvent.isAdmin)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, groupMutedEvent.otherUserId)) {
            stateSeed = (stateIndex + 75) % 128;
            return false;
        }
        boolean finalCheck;
        try {
            finalCheck = addFragmentOnAttachListener.valueOf(this.source, groupMutedEvent.source);
        } catch (Exception e) {
            throw e;
        }
        if (!finalCheck) {
            stateSeed = (stateIndex + 117) % 128;
            return false;
        }
        return true;
    }

    /**
     * Combines the six field hashes with the 31-multiplier scheme, null optionals counting as 0.
     * Example: channelUrl hashing to 2 with all others null gives 2 × 31^5 = 57,258,302.
     */
    @Override
    public int hashCode() {


        int finalHash = 0;

        int channelUrlHash;

        try {
            channelUrlHash = this.channelUrl.hashCode();
        } catch (Exception e) {
            throw e;
        }


        Pools$SimplePool channelCustomType = this.channelCustomType;
        int channCustComponent;
        if (channelCustomType == null) {
            stateIndex = (stateSeed + 39) % 128;
            channCustComponent = 0;
        } else {
            channCustComponent = channelCustomType.hashCode();
        }


        removeGoal memberCount = this.memberCount;
        // The numbers 43 and 86, like 81 and 7 below, only mark null or non-null; a null field
        // contributes 0.
        int memberCountComponent = memberCount == null ? 43 : 86;
        if (memberCountComponent == 43) {
            memberCountComponent = 0;
        } else {
            memberCountComponent = memberCount.hashCode();
            stateSeed = (stateIndex + 65) % 128;

        }

        leftToLeft isAdmin = this.isAdmin;
        int adminCompnonet = isAdmin == null ? 81 : 7;

        if (adminCompnonet == 81) {
            adminCompnonet = 0;
            stateIndex = (stateSeed + 79) % 128;

        } else {
            try {
                adminCompnonet = isAdmin.hashCode();
            } catch (Exception e) {
                throw e;
            }

        }

        guideline otherUserId = this.otherUserId;
        int otherUserIdComponent = otherUserId == null ? 0 : otherUserId.hashCode();


        getLastMatchConstraintWidget source = this.source;

        try {


            int lastComponent = source == null ? 0 : source.hashCode();


            // channelUrl ends up weighted by 31^5 and source by 1. The int arithmetic wraps
            // silently on overflow.
            finalHash = ((((((channelUrlHash * 31) + channCustComponent) * 31) + memberCountComponent) * 31) + adminCompnonet) * 31;
            finalHash = (finalHash + otherUserIdComponent) * 31;
            finalHash = finalHash + lastComponent;
            return finalHash;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Prints every field, nulls included, under underscore-prefixed names that differ from the
     * keys $values uses.
     */
    @Override
    public String toString() {
        String str = "GroupMuted(_channelUrl=" + this.channelUrl +
                ", _channel_custom_type=" + this.channelCustomType +
                ", _channel_member_count=" + this.memberCount +
                ", _isAdmin=" + this.isAdmin +
                ", _other_user_id=" + this.otherUserId +
                ", _source=" + this.source + ')';
        stateSeed = (stateIndex + 119) % 128;
        return str;
    }

    // Decodes an obfuscated literal: 16-round Feistel decryption over pairs of ints using keyTable.
    private static String decodeLiteral(final int[] data, final int len) {
        // The loop index and both Feistel halves are static fields of CipherTables, so the lock
        // keeps a concurrent caller from overwriting them mid-decode.
        synchronized (CipherTables.InstrumentAction) {
            final char[] key = new char[4];
            // Two chars per input int. data must have even length because data[i + 1] is read, and
            // len must not exceed this array's length or new String throws.
            final char[] ptext = new char[data.length << 1];
            final int[] keyc = keyTable.clone();
            for (CipherTables.values = 0; CipherTables.values < data.length; CipherTables.values += 2) {
                // The char cast keeps the low 16 bits, so negative ints still split correctly.
                // Rebuilding them at the lines below restores each int exactly.
                key[0] = (char) (data[CipherTables.values] >> 16);
                key[1] = (char) (data[CipherTables.values] & 0xFFFF);
                key[2] = (char) (data[CipherTables.values + 1] >> 16);
                key[3] = (char) (data[CipherTables.values + 1] & 0xFFFF);
                CipherTables.$values = (key[0] << 16) + key[1];
                CipherTables.Instrument = (key[2] << 16) + key[3];
                CipherTables.valueOf(keyc);
                // Each round XORs the left half with round key j, XORs the right half with
                // CipherTables.values of the new left, then swaps the halves.
                for (int j = 0; j < 16; j++) {
                    CipherTables.$values ^= keyc[j];
                    CipherTables.Instrument ^= CipherTables.values(CipherTables.$values);
                    final int temp = CipherTables.$values;
                    CipherTables.$values = CipherTables.Instrument;
                    CipherTables.Instrument = temp;
                }
                // Undoes the final round's swap, then XORs the right half with key 16 and the left
                // with key 17.
                final int temp = CipherTables.$values;
                CipherTables.$values = CipherTables.Instrument;
                CipherTables.Instrument = temp;
                CipherTables.Instrument ^= keyc[16];
                CipherTables.$values ^= keyc[17];
                key[0] = (char)(CipherTables.$values >>> 16);
                key[1] = (char)CipherTables.$values;
                key[2] = (char)(CipherTables.Instrument >>> 16);
                key[3] = (char)CipherTables.Instrument;
                CipherTables.valueOf(keyc);
                // The block starting at int i fills chars 2i to 2i+3; with four ints, the second
                // block lands in chars 4 to 7.
                ptext[CipherTables.values << 1] = key[0];
                ptext[(CipherTables.values << 1) + 1] = key[1];
                ptext[(CipherTables.values << 1) + 2] = key[2];
                ptext[(CipherTables.values << 1) + 3] = key[3];
            }
            return new String(ptext, 0, len);
        }
    }
}
