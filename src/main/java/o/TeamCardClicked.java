/*
 * Immutable analytics event recording a team card click: the constructor stores eleven typed
 * values, and getProperties turns them into a flat key-to-value map tagged with the event name.
 * snapshotId is the one optional value; every other field is read without a null check in
 * getProperties and hashCode, so those must be non-null. equals, hashCode and toString all cover
 * the same eleven fields, so equal events hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class TeamCardClicked implements AnalyticsEvent {
    private final Metrics channelUrl;
    private final CreationFlow creationFlow;
    private final IsCaption isCaption;
    private final Spread messageId;
    private final RoundId roundId;
    private final RoundStatus roundStatus;
    private final SenderId senderId;
    private final Chain snapshotId;
    private final SportsName sportsName;
    private final TourId tourId;
    private final UseThisTeamButtonStates useThisTeambuttonStates;

    public TeamCardClicked(Metrics _channelUrl, CreationFlow _creationFlow, IsCaption _isCaption, Spread _message_id, RoundId _roundId, RoundStatus _roundStatus, SenderId _senderId, Chain chain, SportsName _sportsName, TourId _tourId, UseThisTeamButtonStates _useThisTeambuttonStates) {
        // Every argument except chain is passed with its parameter name to this helper; chain
        // skips it, matching its null handling further down.
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(_creationFlow, "_creationFlow");
        addFragmentOnAttachListener.Instrument(_isCaption, "_isCaption");
        addFragmentOnAttachListener.Instrument(_message_id, "_message_id");
        addFragmentOnAttachListener.Instrument(_roundId, "_roundId");
        addFragmentOnAttachListener.Instrument(_roundStatus, "_roundStatus");
        addFragmentOnAttachListener.Instrument(_senderId, "_senderId");
        addFragmentOnAttachListener.Instrument(_sportsName, "_sportsName");
        addFragmentOnAttachListener.Instrument(_tourId, "_tourId");
        addFragmentOnAttachListener.Instrument(_useThisTeambuttonStates, "_useThisTeambuttonStates");
        // Fields are assigned only after all the calls above have run.
        this.channelUrl = _channelUrl;
        this.creationFlow = _creationFlow;
        this.isCaption = _isCaption;
        this.messageId = _message_id;
        this.roundId = _roundId;
        this.roundStatus = _roundStatus;
        this.senderId = _senderId;
        this.snapshotId = chain;
        this.sportsName = _sportsName;
        this.tourId = _tourId;
        this.useThisTeambuttonStates = _useThisTeambuttonStates;
    }

    @Override // o.AnalyticsEvent
    public final Map<String, Object> getProperties() {
        // A fresh HashMap is built on each call, so callers can change the result without touching
        // the event; HashMap gives no defined key order.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "TeamCardClicked");
        map.put("channelUrl", this.channelUrl.getValue());
        map.put("creationFlow", this.creationFlow.getValue());
        map.put("isCaption", this.isCaption.getValue());
        // The key keeps the underscore spelling message_id even though the field is messageId.
        map.put("message_id", this.messageId.getValue());
        map.put("roundId", this.roundId.getValue());
        map.put("roundStatus", this.roundStatus.getValue());
        map.put("senderId", this.senderId.getValue());
        // When snapshotId is null it is left out of the map entirely, rather than stored as a null
        // value.
        Chain chain = this.snapshotId;
        if (chain != null) {
            map.put("snapshotId", chain.getValue());
        }
        map.put("sportsName", this.sportsName.getValue());
        map.put("tourId", this.tourId.getValue());
        map.put("useThisTeambuttonStates", this.useThisTeambuttonStates.getValue());
        return map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof TeamCardClicked)) {
            return false;
        }
        TeamCardClicked teamCardClicked = (TeamCardClicked) obj;
        // Fields are compared pairwise through addFragmentOnAttachListener.valueOf in declaration
        // order, and the first mismatch returns false; snapshotId goes through the same call, so
        // two null snapshots compare by that helper's rule.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, teamCardClicked.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.creationFlow, teamCardClicked.creationFlow)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isCaption, teamCardClicked.isCaption)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.messageId, teamCardClicked.messageId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.roundId, teamCardClicked.roundId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.roundStatus, teamCardClicked.roundStatus)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.senderId, teamCardClicked.senderId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.snapshotId, teamCardClicked.snapshotId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.sportsName, teamCardClicked.sportsName)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.tourId, teamCardClicked.tourId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.useThisTeambuttonStates, teamCardClicked.useThisTeambuttonStates)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier polynomial over the eleven fields in declaration order, wrapping on int
        // overflow: the result is h1*31^10 + h2*31^9 + ... + h11.
        int hashCode = this.channelUrl.hashCode();
        int hashCode2 = this.creationFlow.hashCode();
        int hashCode3 = this.isCaption.hashCode();
        int hashCode4 = this.messageId.hashCode();
        int hashCode5 = this.roundId.hashCode();
        int hashCode6 = this.roundStatus.hashCode();
        int hashCode7 = this.senderId.hashCode();
        Chain chain = this.snapshotId;
        // A null snapshotId contributes 0; for example, if every field hash were 0 except
        // useThisTeambuttonStates at 5, the result would be 5.
        return (((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + (chain == null ? 0 : chain.hashCode())) * 31) + this.sportsName.hashCode()) * 31) + this.tourId.hashCode()) * 31) + this.useThisTeambuttonStates.hashCode();
    }

    public final String toString() {
        // Labels use the constructor parameter names with leading underscores, and a null
        // snapshotId prints as null.
        return "TeamCardClicked(_channelUrl=" + this.channelUrl + ", _creationFlow=" + this.creationFlow + ", _isCaption=" + this.isCaption + ", _message_id=" + this.messageId + ", _roundId=" + this.roundId + ", _roundStatus=" + this.roundStatus + ", _senderId=" + this.senderId + ", _snapshotId=" + this.snapshotId + ", _sportsName=" + this.sportsName + ", _tourId=" + this.tourId + ", _useThisTeambuttonStates=" + this.useThisTeambuttonStates + ')';
    }
}
