/*
 * Immutable event payload with two required values, the channel URL and the media type, and four
 * optional ones. toMap turns it into a string-keyed map tagged with eventName "MediaTypeSelected"
 * and leaves out null optionals. equals, hashCode and toString all cover the same six fields in
 * the same order, so equal payloads always hash alike.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class MediaTypeSelected implements EventPayload {
  private final ChannelUrl channelUrl;
  
  private final ChannelCustomType channelCustomType;
  
  private final ChannelMemberCount channelMemberCount;
  
  private final IsAdmin isAdmin;
  
  private final MediaType mediaType;
  
  private final OtherUserId otherUserId;
  
  public MediaTypeSelected(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, MediaType mediaType, OtherUserId otherUserId) {
    // Only these two fields are null-checked, so the other four may be null and are handled as
    // such everywhere below.
    Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
    Intrinsics.checkNotNullParameter(mediaType, "_media_type");
    this.channelUrl = channelUrl;
    this.channelCustomType = channelCustomType;
    this.channelMemberCount = channelMemberCount;
    this.isAdmin = isAdmin;
    this.mediaType = mediaType;
    this.otherUserId = otherUserId;
  }
  
  @Override
  public Map<String, Object> toMap() {
    // A new map is built on every call, so changing the returned map leaves this payload
    // unaffected.
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("eventName", "MediaTypeSelected");
    // Key spellings mix camelCase and snake_case and are the only way entries are identified, so
    // they must stay exactly as written.
    hashMap.put("channelUrl", this.channelUrl.getValue());
    // An absent optional is omitted from the map rather than stored with a null value.
    if (this.channelCustomType != null)
      hashMap.put("channel_custom_type", this.channelCustomType.getValue()); 
    if (this.channelMemberCount != null)
      hashMap.put("channel_member_count", this.channelMemberCount.getValue()); 
    if (this.isAdmin != null)
      hashMap.put("isAdmin", this.isAdmin.getValue()); 
    hashMap.put("media_type", this.mediaType.getValue());
    if (this.otherUserId != null)
      hashMap.put("other_user_id", this.otherUserId.getValue()); 
    return hashMap;
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof MediaTypeSelected))
      return false; 
    MediaTypeSelected other = (MediaTypeSelected)object;
    // Intrinsics.areEqual compares null-safely, so two payloads that both lack an optional field
    // still count as equal.
    if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl))
      return false; 
    if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType))
      return false; 
    if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount))
      return false; 
    if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin))
      return false; 
    if (!Intrinsics.areEqual(this.mediaType, other.mediaType))
      return false; 
    return Intrinsics.areEqual(this.otherUserId, other.otherUserId);
  }
  
  @Override
  public int hashCode() {
    // A 31-multiplier chain in which a null optional contributes 0. For example, url hash 1,
    // media-type hash 2 and all optionals null give ((((1·31)·31)·31)·31+2)·31 = 28629213.
    int urlHash = this.channelUrl.hashCode();
    ChannelCustomType channelCustomType = this.channelCustomType;
    int otherUserIdHash = 0;
    int customTypeHash = (channelCustomType == null) ? 0 : channelCustomType.hashCode();
    ChannelMemberCount channelMemberCount = this.channelMemberCount;
    int memberCountHash = (channelMemberCount == null) ? 0 : channelMemberCount.hashCode();
    IsAdmin isAdmin = this.isAdmin;
    int isAdminHash = (isAdmin == null) ? 0 : isAdmin.hashCode();
    int mediaTypeHash = this.mediaType.hashCode();
    OtherUserId otherUserId = this.otherUserId;
    if (otherUserId != null)
      otherUserIdHash = otherUserId.hashCode(); 
    return ((((urlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + mediaTypeHash) * 31 + otherUserIdHash;
  }
  
  @Override
  public String toString() {
    // The labels use the underscored constructor names, not the field names.
    return 
      "MediaTypeSelected(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _media_type=" + this.mediaType + ", _other_user_id=" + this.otherUserId + ')';
  }
}
