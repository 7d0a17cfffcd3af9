/*
 * Event value named "MediaAutoPlayTriggered" that holds three required fields, checked in the
 * constructor, and four optional ones. toMap turns them into string-keyed entries, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class ensurePositiveConstant implements createRow {
    private final IsAdmin isAdmin;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount memberCount;
    private final bottom giphyMediaId;
    private final MediaType mediaType;
    private final OtherUserId otherUserId;

    public ensurePositiveConstant(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount memberCount, bottom giphyMediaId, IsAdmin isAdmin, MediaType mediaType, OtherUserId otherUserId) {
        // These three are the fields that toMap and hashCode read without null checks.
        addFragmentOnAttachListener.Instrument(channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(giphyMediaId, "_giphy_media_id");
        addFragmentOnAttachListener.Instrument(mediaType, "_media_type");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.memberCount = memberCount;
        this.giphyMediaId = giphyMediaId;
        this.isAdmin = isAdmin;
        this.mediaType = mediaType;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new map is built on every call.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("eventName", "MediaAutoPlayTriggered");
        // Required fields are always put, and optional ones only when non-null, so a missing
        // isAdmin leaves no key rather than a null value.
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount memberCount = this.memberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        // Unlike the other fields, this value is read through values().
        map.put("giphy_media_id", this.giphyMediaId.values());
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        map.put("media_type", this.mediaType.getValue());
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            map.put("other_user_id", otherUserId.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only instances of exactly this class can be equal.
        if (!(obj instanceof ensurePositiveConstant)) {
            return false;
        }
        ensurePositiveConstant other = (ensurePositiveConstant) obj;
        // Each field is compared through addFragmentOnAttachListener.valueOf, and the first
        // mismatch returns false.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.memberCount, other.memberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.giphyMediaId, other.giphyMediaId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.mediaType, other.mediaType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds channelUrl, custom type, member count, media id, isAdmin, media type and other
        // user id with multiplier 31, with a null field counting as 0. With all optional fields
        // null, the result is ((c*29791 + g)*961 + m)*31, where c, g and m are the hashes of the
        // required fields.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int hashCode2 = (hashCode * 31) + (channelCustomType == null ? 0 : channelCustomType.hashCode());
        ChannelMemberCount memberCount = this.memberCount;
        int hashCode3 = (hashCode2 * 31) + (memberCount == null ? 0 : memberCount.hashCode());
        int hashCode4 = this.giphyMediaId.hashCode();
        IsAdmin isAdmin = this.isAdmin;
        int hashCode5 = this.mediaType.hashCode();
        OtherUserId otherUserId = this.otherUserId;
        return (((((((hashCode3 * 31) + hashCode4) * 31) + (isAdmin == null ? 0 : isAdmin.hashCode())) * 31) + hashCode5) * 31) + (otherUserId == null ? 0 : otherUserId.hashCode());
    }

    @Override
    public String toString() {
        // These labels carry leading underscores, unlike the map keys.
        return "MediaAutoPlayTriggered(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.memberCount + ", _giphy_media_id=" + this.giphyMediaId + ", _isAdmin=" + this.isAdmin + ", _media_type=" + this.mediaType + ", _other_user_id=" + this.otherUserId + ')';
    }
}
