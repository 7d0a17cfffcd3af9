/*
 * Event record for a finished phonebook sync. The constructor captures eight collaborators, and
 * toMap, equals, hashCode and toString read them back. toMap turns them into a string-keyed map
 * tagged PhonebookSyncComplete by calling one accessor on each field. One of its keys is built at
 * run time by write, a pair-wise block cipher that runs under a shared lock. equals and hashCode
 * walk the same eight fields in the same order.
 */
package o;

import app.IsAdmin;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class createVariable implements createRow {
    // State counters updated along the code paths; they never affect a result.
    private static int mixState = 0;
    private static int mixSeed = 1;
    // Key parts of the string decryption in write().
    private static char key0 = '\u02c9';
    private static char key3 = '\u186e';
    private static char key2 = '\udeab';
    private static char key1 = '\uc825';
    private final getBottom contactsOnPlatform;
    private final getDimensionRatio sizeOfPhonebook;
    private final ChannelUrl channelUrl;
    private final bias flow;
    private final GroupSource group;
    private final IsAdmin isAdmin;
    private final getLastMatchConstraintWidget source;
    private final getLastVisibleWidget timeSpent;

    /**
     * Every argument except _flow is passed with its label to
     * addFragmentOnAttachListener.Instrument before being stored. flow is the one field that toMap
     * and hashCode test for null.
     */
    public createVariable(getBottom _contactsOnPlatform, getDimensionRatio _sizeOfPhonebook, ChannelUrl _channelUrl, bias _flow, GroupSource _group, IsAdmin _isAdmin, getLastMatchConstraintWidget _source, getLastVisibleWidget _timeSpent) {
        addFragmentOnAttachListener.Instrument(_contactsOnPlatform, "_contactsOnBluefield");
        addFragmentOnAttachListener.Instrument(_sizeOfPhonebook, "_sizeOfPhonebook");
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(_group, "_group");
        addFragmentOnAttachListener.Instrument(_isAdmin, "_isAdmin");
        addFragmentOnAttachListener.Instrument(_source, "_source");
        addFragmentOnAttachListener.Instrument(_timeSpent, "_timeSpent");
        this.contactsOnPlatform = _contactsOnPlatform;
        this.sizeOfPhonebook = _sizeOfPhonebook;
        this.channelUrl = _channelUrl;
        this.flow = _flow;
        this.group = _group;
        this.isAdmin = _isAdmin;
        this.source = _source;
        this.timeSpent = _timeSpent;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "PhonebookSyncComplete");
        hashMap.put("ContactsOnDream11", this.contactsOnPlatform.Instrument());
        hashMap.put("SizeOfPhonebook", this.sizeOfPhonebook.values());
        hashMap.put("channelUrl", this.channelUrl.getValue());
        // When flow is null the flow key is left out of the map entirely, rather than stored with
        // a null value.
        if (this.flow != null) {
            mixState = (mixSeed + 29) % 128;
            hashMap.put("flow", this.flow.InstrumentAction());
            mixSeed = (mixState + 107) % 128;
        }
        hashMap.put("group", this.group.valueOf());
        hashMap.put("isAdmin", this.isAdmin.getValue());
        // The key for the source entry is produced by write instead of being written as a literal.
        hashMap.put(write(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6).intern(), this.source.valueOf());
        hashMap.put("timeSpent", this.timeSpent.$values());
        return hashMap;
    }

    // Decrypts the chars pairwise with a 16-round TEA-like cipher.
    private static String write(char[] encoded, int length) {
        String str;
        // index is a static field shared by every caller, so the whole loop runs under
        // DelayedRunnableState.lock. Without the lock, two threads would advance the same index
        // and skip or repeat pairs.
        synchronized (DelayedRunnableState.lock) {
            char[] decoded = new char[encoded.length];
            DelayedRunnableState.index = 0;
            char[] block = new char[2];
            // Each pass consumes two chars, so encoded needs an even length, or reading index + 1
            // throws ArrayIndexOutOfBoundsException.
            while (DelayedRunnableState.index < encoded.length) {
                block[0] = encoded[DelayedRunnableState.index];
                block[1] = encoded[DelayedRunnableState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound assignment to a char narrows the int result to its low 16 bits, so
                    // each half stays in char range while sum keeps falling as a full int.
                    block[1] -= ((block[0] + sum) ^ ((block[0] << 4) + key0)) ^ ((block[0] >>> 5) + key1);
                    block[0] -= ((block[1] + sum) ^ ((block[1] << 4) + key2)) ^ ((block[1] >>> 5) + key3);
                    sum -= 40503;
                }
                decoded[DelayedRunnableState.index] = block[0];
                decoded[DelayedRunnableState.index + 1] = block[1];
                DelayedRunnableState.index += 2;
            }
            // Only the first length decoded chars are kept, so an odd-length text can come from an
            // even-length array.
            str = new String(decoded, 0, length);
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createVariable)) {
            return false;
        }
        createVariable other = (createVariable) obj;
        // Fields are compared through addFragmentOnAttachListener.valueOf in declaration order,
        // returning false at the first mismatch.
        if (!addFragmentOnAttachListener.valueOf(this.contactsOnPlatform, other.contactsOnPlatform)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.sizeOfPhonebook, other.sizeOfPhonebook)) {
            mixSeed = (mixState + 9) % 128;
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.flow, other.flow)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.group, other.group)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) {
            mixSeed = (mixState + 57) % 128;
            return false;
        }
        return addFragmentOnAttachListener.valueOf(this.source, other.source) && addFragmentOnAttachListener.valueOf(this.timeSpent, other.timeSpent);
    }

    @Override
    public int hashCode() {
        // i stays 0 when flow is null, so a null flow adds 0 in its slot of the hash.
        int i = 0;
        mixState = (mixSeed + 49) % 128;
        int hashCode = this.contactsOnPlatform.hashCode();
        int hashCode2 = this.sizeOfPhonebook.hashCode();
        int hashCode3 = this.channelUrl.hashCode();
        if (this.flow != null) {
            i = this.flow.hashCode();
        } else {
            mixSeed = (mixState + 115) % 128;
        }
        // Together with the return line this is the usual 31-based fold in field order,
        // ((((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6)*31+h7)*31+h8, with int overflow wrapping.
        // For example, if only timeSpent hashes to 5 and every other field to 0, the result is 5.
        int hashCode4 = (((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31) + i) * 31;
        int hashCode5 = this.group.hashCode();
        int hashCode6 = this.isAdmin.hashCode();
        int hashCode7 = this.source.hashCode();
        return ((((hashCode6 + ((hashCode5 + hashCode4) * 31)) * 31) + hashCode7) * 31) + this.timeSpent.hashCode();
    }

    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("PhonebookSyncComplete(_contactsOnBluefield=");
            sb.append(this.contactsOnPlatform);
            sb.append(", _sizeOfPhonebook=");
            sb.append(this.sizeOfPhonebook);
            sb.append(", _channelUrl=");
            sb.append(this.channelUrl);
            sb.append(", _flow=");
            sb.append(this.flow);
            sb.append(", _group=");
            sb.append(this.group);
            sb.append(", _isAdmin=");
            sb.append(this.isAdmin);
            sb.append(", _source=");
            sb.append(this.source);
            sb.append(", _timeSpent=");
            sb.append(this.timeSpent);
            sb.append(')');
            String sb2 = sb.toString();
            mixState = (mixSeed + 5) % 128;
            return sb2;
        } catch (Exception e) {
            throw e;
        }
    }
}
