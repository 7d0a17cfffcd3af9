/*
 * Models an "H2HBandClicked" event that carries a required channel URL and other user id, plus two
 * optional scores. The constructor passes the two required arguments with their names to
 * addFragmentOnAttachListener.Instrument. toMap, hashCode and equals then use those two fields
 * without null checks. toMap writes each score only when present, reading otherUserScore through
 * getValue() and userScore through InstrumentAction().
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class createRowEqualDimension implements createRow {
    private final ChannelUrl channelUrl;
    private final directMapping otherUserId;
    private final horizontalGuideline otherUserScore;
    private final isVerticalAnchor userScore;

    public createRowEqualDimension(ChannelUrl _channelUrl, directMapping _otherUserId, horizontalGuideline guideline, isVerticalAnchor anchor) {
        // The scores are not passed here, so either may be null.
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(_otherUserId, "_otherUserId");
        this.channelUrl = _channelUrl;
        this.otherUserId = _otherUserId;
        this.otherUserScore = guideline;
        this.userScore = anchor;
    }

    @Override // o.createRow
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "H2HBandClicked");
        map.put("channelUrl", this.channelUrl.getValue());
        map.put("otherUserId", this.otherUserId.getValue());
        horizontalGuideline guideline = this.otherUserScore;
        // A missing score leaves its key out of the map instead of mapping it to null.
        if (guideline != null) {
            map.put("otherUserScore", guideline.getValue());
        }
        isVerticalAnchor anchor = this.userScore;
        if (anchor != null) {
            map.put("userScore", anchor.InstrumentAction());
        }
        return map;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createRowEqualDimension)) {
            return false;
        }
        createRowEqualDimension dimension = (createRowEqualDimension) obj;
        // Checks the four fields in declaration order; the first rejected pair returns false.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, dimension.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, dimension.otherUserId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserScore, dimension.otherUserScore)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.userScore, dimension.userScore)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int otherUserScoreHash;
        int channelUrlHash = this.channelUrl.hashCode();
        int otherUserIdHash = this.otherUserId.hashCode();
        horizontalGuideline guideline = this.otherUserScore;
        // Both optional hashes default to 0; the required ones were computed directly above.
        int userScoreHash = 0;
        if (guideline == null) {
            otherUserScoreHash = 0;
        } else {
            otherUserScoreHash = guideline.hashCode();
        }
        isVerticalAnchor anchor = this.userScore;
        if (anchor != null) {
            userScoreHash = anchor.hashCode();
        }
        // A four-field fold with multiplier 31. With both scores null, the result is
        // channelUrl*29791 + otherUserId*961, wrapping on int overflow.
        return (((((channelUrlHash * 31) + otherUserIdHash) * 31) + otherUserScoreHash) * 31) + userScoreHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints "null" for a missing score.
        return "H2HBandClicked(_channelUrl=" + this.channelUrl + ", _otherUserId=" + this.otherUserId + ", _otherUserScore=" + this.otherUserScore + ", _userScore=" + this.userScore + ')';
    }
}
