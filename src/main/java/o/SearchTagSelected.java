/*
 * Analytics event for selecting a search tag. It carries a channel URL and a search keyword, both
 * checked, plus seven optional values. toMap flattens the event into a map with an "eventName"
 * entry and one entry per value, leaving out each optional value that is null. equals, hashCode
 * and toString cover all nine values, so events built from equal values compare equal and hash
 * alike.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class SearchTagSelected implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final MediaType mediaType;
    private final OtherUserId otherUserId;
    private final SearchKeyword searchKeyword;
    private final SearchResultCount searchResultCount;
    private final SearchType searchType;

    /**
     * Only channelUrl and searchKeyword are checked; the other seven may be null, and toMap then
     * leaves them out.
     */
    public SearchTagSelected(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, MediaType mediaType, OtherUserId otherUserId, SearchKeyword searchKeyword, SearchResultCount searchResultCount, SearchType searchType) {
        ParameterChecks.checkNotNullParameter(channelUrl, "_channelUrl");
        ParameterChecks.checkNotNullParameter(searchKeyword, "_search_keyword");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.mediaType = mediaType;
        this.otherUserId = otherUserId;
        this.searchKeyword = searchKeyword;
        this.searchResultCount = searchResultCount;
        this.searchType = searchType;
    }

    // Bits of the mask mark the optional arguments that fall back to null
    public SearchTagSelected(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, MediaType mediaType, OtherUserId otherUserId, SearchKeyword searchKeyword, SearchResultCount searchResultCount, SearchType searchType, int i) {
        // Bit 2 nulls channelCustomType, 4 nulls channelMemberCount, 8 isAdmin, 16 mediaType, 32
        // otherUserId, 128 searchResultCount and 256 searchType. Bits 1 and 64 are never tested,
        // so channelUrl and searchKeyword always pass through. For example, a mask of 6 drops the
        // custom type and the member count and keeps everything else.
        this(channelUrl, (i & 2) != 0 ? null : channelCustomType, (i & 4) != 0 ? null : channelMemberCount, (i & 8) != 0 ? null : isAdmin, (i & 16) != 0 ? null : mediaType, (i & 32) != 0 ? null : otherUserId, searchKeyword, (i & 128) != 0 ? null : searchResultCount, (i & 256) != 0 ? null : searchType);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        // No value entry uses the "eventName" key, so this entry is never overwritten.
        hashMap.put("eventName", "SearchTagSelected");
        // Added without a null test, relying on the constructor's check of channelUrl;
        // searchKeyword below is handled the same way.
        hashMap.put("channelUrl", this.channelUrl.getValue());
        // Each optional value is read into a local and added only when non-null, so a missing
        // value has no key at all rather than a null entry. Keys mix camelCase and snake_case;
        // keep each spelling as it is, because a renamed key is a different field to whatever
        // reads the map.
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        MediaType mediaType = this.mediaType;
        if (mediaType != null) {
            hashMap.put("media_type", mediaType.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            hashMap.put("other_user_id", otherUserId.getValue());
        }
        hashMap.put("search_keyword", this.searchKeyword.getValue());
        SearchResultCount searchResultCount = this.searchResultCount;
        if (searchResultCount != null) {
            hashMap.put("search_result_count", searchResultCount.getValue());
        }
        SearchType searchType = this.searchType;
        if (searchType != null) {
            hashMap.put("search_type", searchType.getValue());
        }
        return hashMap;
    }

    /**
     * Compares the fields one by one with ParameterChecks.areEqual and returns at the first
     * difference; the order of the checks affects only speed.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTagSelected)) {
            return false;
        }
        SearchTagSelected searchTagSelected = (SearchTagSelected) obj;
        if (!ParameterChecks.areEqual(this.channelUrl, searchTagSelected.channelUrl)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.channelCustomType, searchTagSelected.channelCustomType)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.channelMemberCount, searchTagSelected.channelMemberCount)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.isAdmin, searchTagSelected.isAdmin)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.mediaType, searchTagSelected.mediaType)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.otherUserId, searchTagSelected.otherUserId)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.searchKeyword, searchTagSelected.searchKeyword)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.searchResultCount, searchTagSelected.searchResultCount)) {
            return false;
        }
        return ParameterChecks.areEqual(this.searchType, searchTagSelected.searchType);
    }

    /**
     * Folds the nine fields in declaration order with a multiplier of 31, using 0 for a null
     * optional value. For example, with every optional value null the result is
     * channelUrl.hashCode() times 31^8 plus searchKeyword.hashCode() times 31^2, in int arithmetic
     * that wraps on overflow.
     */
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (channelCustomType == null ? 0 : channelCustomType.hashCode());
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode3 = (hashCode2 * 31) + (channelMemberCount == null ? 0 : channelMemberCount.hashCode());
        IsAdmin isAdmin = this.isAdmin;
        int hashCode4 = (hashCode3 * 31) + (isAdmin == null ? 0 : isAdmin.hashCode());
        MediaType mediaType = this.mediaType;
        int hashCode5 = (hashCode4 * 31) + (mediaType == null ? 0 : mediaType.hashCode());
        OtherUserId otherUserId = this.otherUserId;
        // Folds otherUserId and then searchKeyword in one expression; it performs the same two
        // multiply-by-31 steps as the separate lines.
        int hashCode6 = (((hashCode5 * 31) + (otherUserId == null ? 0 : otherUserId.hashCode())) * 31) + this.searchKeyword.hashCode();
        SearchResultCount searchResultCount = this.searchResultCount;
        int hashCode7 = (hashCode6 * 31) + (searchResultCount == null ? 0 : searchResultCount.hashCode());
        SearchType searchType = this.searchType;
        if (searchType != null) {
            i = searchType.hashCode();
        }
        return (hashCode7 * 31) + i;
    }

    /**
     * The labels use underscore names that differ from the toMap keys, so changing one set does
     * not change the other.
     */
    public String toString() {
        return "SearchTagSelected(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _media_type=" + this.mediaType + ", _other_user_id=" + this.otherUserId + ", _search_keyword=" + this.searchKeyword + ", _search_result_count=" + this.searchResultCount + ", _search_type=" + this.searchType + ')';
    }
}
