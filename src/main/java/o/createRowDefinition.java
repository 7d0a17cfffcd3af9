/*
 * Models a "GroupMuteFailed" event whose six fields may each be null, and turns it into a flat
 * key/value map through toMap for the createRow interface. Construction goes through the
 * six-argument constructor, either directly or through the mask constructor, which first replaces
 * chosen arguments with null. The no-argument constructor uses that route to make an instance with
 * every field null. All fields are final and never change, so toMap, equals, hashCode and toString
 * read the same state and agree on which fields count.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class createRowDefinition implements createRow {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;

    /**
     * Stores every argument as given, with no checks, so any field may be null and every later
     * method must handle that.
     */
    public createRowDefinition(ChannelUrl metrics, ChannelCustomType pool, ChannelMemberCount goal, ErrorCode slot, ErrorMessage variable, IsAdmin left) {
        this.channelUrl = metrics;
        this.customType = pool;
        this.memberCount = goal;
        this.errorCode = slot;
        this.errorMessage = variable;
        this.isAdmin = left;
    }

    // Each set bit in mask replaces the matching argument with null.
    public createRowDefinition(ChannelUrl metrics, ChannelCustomType pool, ChannelMemberCount goal, ErrorCode slot, ErrorMessage variable, IsAdmin left, int mask) {
        // Bit value 1 covers the first argument, 2 the second, and so on up to 32 for the sixth.
        // For example, mask 5 (1 plus 4) nulls channelUrl and memberCount and keeps the other
        // four. Bits above 32 are ignored.
        this((mask & 1) != 0 ? null : metrics, (mask & 2) != 0 ? null : pool, (mask & 4) != 0 ? null : goal, (mask & 8) != 0 ? null : slot, (mask & 16) != 0 ? null : variable, (mask & 32) != 0 ? null : left);
    }

    @Override // o.createRow
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // The event name entry is always written, so even an all-null instance yields a one-entry
        // map.
        map.put("eventName", "GroupMuteFailed");
        ChannelUrl metrics = this.channelUrl;
        // A null field is left out of the map rather than stored as a null value, so callers see
        // an absent key for missing data.
        if (metrics != null) {
            map.put("channelUrl", metrics.getValue());
        }
        ChannelCustomType pool = this.customType;
        if (pool != null) {
            map.put("channel_custom_type", pool.getValue());
        }
        ChannelMemberCount goal = this.memberCount;
        if (goal != null) {
            map.put("channel_member_count", goal.getValue());
        }
        ErrorCode slot = this.errorCode;
        if (slot != null) {
            map.put("errorCode", slot.getValue());
        }
        ErrorMessage variable = this.errorMessage;
        if (variable != null) {
            map.put("errorMessage", variable.getValue());
        }
        IsAdmin left = this.isAdmin;
        if (left != null) {
            map.put("isAdmin", left.getValue());
        }
        return map;
    }

    public createRowDefinition() {
        // Mask 63 sets all six low bits (1+2+4+8+16+32), so every field ends up null whatever
        // arguments are passed.
        this(null, null, null, null, null, null, 63);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createRowDefinition)) {
            return false;
        }
        createRowDefinition definition = (createRowDefinition) obj;
        // Fields are compared in declaration order through addFragmentOnAttachListener.valueOf,
        // and the first pair it rejects ends the check with false.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, definition.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.customType, definition.customType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.memberCount, definition.memberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.errorCode, definition.errorCode)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.errorMessage, definition.errorMessage)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, definition.isAdmin)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int channelUrlHash;
        int customTypeHash;
        int memberCountHash;
        int errorCodeHash;
        int errorMessageHash;
        ChannelUrl metrics = this.channelUrl;
        // Each null field contributes 0, so hashCode is never called on a missing value.
        int isAdminHash = 0;
        if (metrics == null) {
            channelUrlHash = 0;
        } else {
            channelUrlHash = metrics.hashCode();
        }
        ChannelCustomType pool = this.customType;
        if (pool == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = pool.hashCode();
        }
        ChannelMemberCount goal = this.memberCount;
        if (goal == null) {
            memberCountHash = 0;
        } else {
            memberCountHash = goal.hashCode();
        }
        ErrorCode slot = this.errorCode;
        if (slot == null) {
            errorCodeHash = 0;
        } else {
            errorCodeHash = slot.hashCode();
        }
        ErrorMessage variable = this.errorMessage;
        if (variable == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = variable.hashCode();
        }
        IsAdmin left = this.isAdmin;
        if (left != null) {
            isAdminHash = left.hashCode();
        }
        // Folds the six hashes with multiplier 31, so the first field ends up multiplied by 31^5 =
        // 28629151. With only isAdmin set, the result is just its hash. Int overflow wraps
        // silently.
        return (((((((((channelUrlHash * 31) + customTypeHash) * 31) + memberCountHash) * 31) + errorCodeHash) * 31) + errorMessageHash) * 31) + isAdminHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // String concatenation prints a null field as "null", so the output lists all six fields
        // even when toMap would omit some of them.
        return "GroupMuteFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ')';
    }
}
