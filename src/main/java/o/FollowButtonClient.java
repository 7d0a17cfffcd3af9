/*
 * Analytics event for a follow-button interaction, built from eight property wrappers and
 * flattened by toProperties into a string-keyed map. The constructor requires six of the wrappers.
 * Status and userIdViewed may be null: they are then left out of the map, add 0 to hashCode and
 * are compared as nulls by equals. The key for the source value is not a literal. It is assembled
 * at run time by decode, which holds DecodeState's lock because it steps through that class's
 * static fields.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class FollowButtonClient implements AnalyticsEvent
{
    /**
     * Static and shared by every call to decode, which subtracts it from each char after the
     * offset is added, so changing it changes every decoded key.
     */
    private static int charShift = 42;
    private final ConnectionProps connectionStatus;
    private final ErrorMessageProps errorMessage;
    private final OtherUserIdProps otherUserId;
    private final OtherUserTypeProps otherUserType;
    private final SlotPositionProps slotPosition;
    private final SourceProps source;
    private final StatusProps status;
    private final UserIdViewedProps userIdViewed;
    
    /**
     * Rejects null for the first six wrappers through Checks before assigning anything; status and
     * userIdViewed are stored as given, null included.
     */
    public FollowButtonClient(final ConnectionProps connectionStatus, final ErrorMessageProps errorMessage, final OtherUserIdProps otherUserId, final OtherUserTypeProps otherUserType, final SlotPositionProps slotPosition, final SourceProps source, final StatusProps status, final UserIdViewedProps userIdViewed) {
        super();
        Checks.checkNotNullParameter(connectionStatus, "_connectionStatus");
        Checks.checkNotNullParameter(errorMessage, "_errorMessage");
        Checks.checkNotNullParameter(otherUserId, "_other_user_id");
        Checks.checkNotNullParameter(otherUserType, "_other_user_type");
        Checks.checkNotNullParameter(slotPosition, "_slotPosition");
        Checks.checkNotNullParameter(source, "_source");

        this.connectionStatus = connectionStatus;
        this.errorMessage = errorMessage;
        this.otherUserId = otherUserId;
        this.otherUserType = otherUserType;
        this.slotPosition = slotPosition;
        this.source = source;
        this.status = status;
        this.userIdViewed = userIdViewed;
    }
    
    @Override
    public Map<String, Object> toProperties() {
        // A new HashMap is built on each call, so the caller owns the returned map; the required
        // wrappers are read without null checks because the constructor has already rejected
        // nulls.
        Map<String, Object> map = (Map)new HashMap();
        map.put("eventName", "FollowButtonClient");
        map.put("connectionStatus", this.connectionStatus.getValue());
        map.put("errorMessage", this.errorMessage.getValue());
        map.put("other_user_id", this.otherUserId.getValue());
        map.put("other_user_type", this.otherUserType.getValue());
        map.put("slotPosition", this.slotPosition.getValue());
        // The source key comes from decode: the length is 6 minus the key repeat delay shifted
        // right by 16 bits, the offset is 151 minus the sign (-1, 0 or 1) of the converted
        // degrees, and the rotation is TextUtils.indexOf on an empty string plus 6.
        char[] chars = {};
        int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        map.put(decode(chars, true, length,
                151 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                TextUtils.indexOf("", '0') + 6).intern(), this.source.getValue());
        // Optional wrappers add their key only when present, so a consumer must treat status and
        // useridviewed as possibly absent, not as mapped to null.
        if (this.status != null) {
            map.put("status", this.status.getValue());
        }
        UserIdViewedProps userIdViewed = this.userIdViewed;
        // XOR with true negates the null test, so this branch runs exactly when userIdViewed is
        // non-null.
        if ((userIdViewed == null) ^ true) {
            map.put("useridviewed", userIdViewed.getValue());
        }
        return map;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decode(char[] chars, boolean reverse, int length, int offset, int rotation) {
        String s;
        // DecodeState keeps index, current and rotation in shared static fields, so the whole
        // transform runs under its lock; without the lock two concurrent calls would overwrite
        // each other's loop counter.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.index = 0;
            // Each output char is the input char plus offset minus charShift, and the arithmetic
            // wraps within the 16-bit char range.
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                result[DecodeState.index] = (char) (DecodeState.current + offset);
                result[DecodeState.index] -= charShift;
                DecodeState.index++;
            }
            // Rotates left by rotation places: with length 6 and rotation 2, abcdef is copied
            // aside, its first two chars go to the end and the other four to the front, giving
            // cdefab; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(copy, DecodeState.rotation, result, 0, length - DecodeState.rotation);
            }
            // Reversal runs after rotation, so cdefab from the example above becomes bafedc.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = result[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                result = reversed;
            }
            s = new String(result);
        }
        return s;
    }
    
    /**
     * Identity returns true at once; otherwise o must be a FollowButtonClient and every field must
     * match under Checks.areEqual, checked in declaration order and stopping at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        int state = 6;
        if (this == o) {
            state = 69;
        }
        if (state != 69) {
            if (!(o instanceof FollowButtonClient)) {
                return false;
            }
            final FollowButtonClient followButtonClient = (FollowButtonClient)o;
            if (!Checks.areEqual(this.connectionStatus, followButtonClient.connectionStatus)) {
                return false;
            }
            // Breaking out of this block on an errorMessage mismatch falls through to the final
            // return false.
            Label_0129: {
                if (!Checks.areEqual(this.errorMessage, followButtonClient.errorMessage)) {
                    break Label_0129;
                }
                // The catch only rethrows, so an exception from any comparison reaches the caller
                // unchanged.
                try {
                    if (Checks.areEqual(this.otherUserId,  ((FollowButtonClient)o).otherUserId)) {
                        if (!Checks.areEqual(this.otherUserType,  ((FollowButtonClient)o).otherUserType)) {
                            return false;
                        }
                        if (!Checks.areEqual(this.slotPosition,  ((FollowButtonClient)o).slotPosition)) {
                            return false;
                        }
                        if (Checks.areEqual(this.source,  ((FollowButtonClient)o).source)) {
                            if (!Checks.areEqual(this.status,  ((FollowButtonClient)o).status)) {
                                return false;
                            }
                            if (!Checks.areEqual(this.userIdViewed,  ((FollowButtonClient)o).userIdViewed)) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                catch (Exception ex) {
                    throw ex;
                }
            }

            return false;
        }
        return true;
    }
    
    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 before each
     * addition; a null status or userIdViewed adds 0, and overflow wraps as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int userIdViewedHash = 0;
        int partial = (((((this.connectionStatus.hashCode() * 31 + this.errorMessage.hashCode()) * 31 + this.otherUserId.hashCode()) * 31 + this.otherUserType.hashCode()) * 31 + this.slotPosition.hashCode()) * 31 + this.source.hashCode()) * 31;
        int hashCode;
        if (this.status == null) {
                hashCode = 0;
        }
        else {
            hashCode = this.status.hashCode();
        }
        final int withStatus = (partial + hashCode) * 31;
        final UserIdViewedProps userIdViewed = this.userIdViewed;
        if (userIdViewed != null) {
            userIdViewedHash = userIdViewed.hashCode();
        }
        return withStatus + userIdViewedHash;
    }
    
    /**
     * Labels follow the constructor parameter names rather than the keys used by toProperties, and
     * a null optional prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FollowButtonClient(_connectionStatus=");
        sb.append(this.connectionStatus);
        sb.append(", _errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(", _other_user_type=");
        sb.append(this.otherUserType);
        sb.append(", _slotPosition=");
        sb.append(this.slotPosition);
        sb.append(", _source=");
        sb.append(this.source);
        sb.append(", _status=");
        sb.append(this.status);
        sb.append(", _useridviewed=");
        sb.append(this.userIdViewed);
        sb.append(')');
        return sb.toString();
    }

}
