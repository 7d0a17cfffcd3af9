/*
 * Immutable analytics event for a loaded team card. It holds eleven typed values and turns them
 * into a string-keyed map for reporting. The constructor rejects null for every value except
 * snapshotId, the only optional one, and toMap, equals, hashCode and toString each handle a null
 * snapshotId. Equality and hashing cover all eleven fields, so two events built from equal values
 * behave as the same key in maps and sets.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class TeamCardLoadedEvent implements AnalyticsEvent {
  private final ChannelUrl channelUrl;

  private final CreationFlow creationFlow;

  private final IsCaption isCaption;

  private final MessageId messageId;

  private final RoundId roundId;

  private final RoundStatus roundStatus;

  private final SenderId senderId;

  /**
   * The only field the constructor lets be null.
   */
  private final SnapshotId snapshotId;

  private final SportsName sportsName;

  private final TourId tourId;

  private final UseThisTeamButtonStates useThisTeambuttonStates;

  public TeamCardLoadedEvent(ChannelUrl _channelUrl, CreationFlow _creationFlow,
      IsCaption _isCaption, MessageId _message_id, RoundId _roundId, RoundStatus _roundStatus,
      SenderId _senderId, SnapshotId _snapshotId, SportsName _sportsName, TourId _tourId,
      UseThisTeamButtonStates _useThisTeambuttonStates) {
    // Each check names its parameter, so a failure points at the argument at fault. snapshotId has
    // no check, so it may be null.
    app.Checks.checkParameterNotNull(_channelUrl, "_channelUrl");
    app.Checks.checkParameterNotNull(_creationFlow, "_creationFlow");
    app.Checks.checkParameterNotNull(_isCaption, "_isCaption");
    app.Checks.checkParameterNotNull(_message_id, "_message_id");
    app.Checks.checkParameterNotNull(_roundId, "_roundId");
    app.Checks.checkParameterNotNull(_roundStatus, "_roundStatus");
    app.Checks.checkParameterNotNull(_senderId, "_senderId");
    app.Checks.checkParameterNotNull(_sportsName, "_sportsName");
    app.Checks.checkParameterNotNull(_tourId, "_tourId");
    app.Checks.checkParameterNotNull(_useThisTeambuttonStates, "_useThisTeambuttonStates");
    channelUrl = _channelUrl;
    creationFlow = _creationFlow;
    isCaption = _isCaption;
    messageId = _message_id;
    roundId = _roundId;
    roundStatus = _roundStatus;
    senderId = _senderId;
    snapshotId = _snapshotId;
    sportsName = _sportsName;
    tourId = _tourId;
    useThisTeambuttonStates = _useThisTeambuttonStates;
  }

  @Override
  public Map<String, Object> toMap() {
    // A new HashMap is built on each call, so changing the returned map does not affect the event.
    Map<String, Object> map = (Map) new HashMap<>();
    // eventName is fixed. The other keys follow the field names, except message_id, which keeps
    // the parameter's spelling.
    map.put("eventName", "TeamCardLoaded");
    map.put("channelUrl", channelUrl.getValue());
    map.put("creationFlow", creationFlow.getValue());
    map.put("isCaption", isCaption.getValue());
    map.put("message_id", messageId.getValue());
    map.put("roundId", roundId.getValue());
    map.put("roundStatus", roundStatus.getValue());
    map.put("senderId", senderId.getValue());
    // The key is left out rather than mapped to null when there is no snapshot, so consumers see
    // it only when a value exists.
    if (snapshotId != null) {
      map.put("snapshotId", snapshotId.getValue());
    }
    map.put("sportsName", sportsName.getValue());
    map.put("tourId", tourId.getValue());
    map.put("useThisTeambuttonStates", useThisTeambuttonStates.getValue());
    return map;
  }

  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }
    if (!(o1 instanceof TeamCardLoadedEvent)) {
      return false;
    }
    TeamCardLoadedEvent variable = (TeamCardLoadedEvent) o1;
    // Fields are compared in declaration order and the first mismatch returns false. areEqual is
    // used for every field, including the nullable snapshotId.
    if (!app.Checks.areEqual(channelUrl, variable.channelUrl)) {
      return false;
    }
    if (!app.Checks.areEqual(creationFlow, variable.creationFlow)) {
      return false;
    }
    if (!app.Checks.areEqual(isCaption, variable.isCaption)) {
      return false;
    }
    if (!app.Checks.areEqual(messageId, variable.messageId)) {
      return false;
    }
    if (!app.Checks.areEqual(roundId, variable.roundId)) {
      return false;
    }
    if (!app.Checks.areEqual(roundStatus, variable.roundStatus)) {
      return false;
    }
    if (!app.Checks.areEqual(senderId, variable.senderId)) {
      return false;
    }
    if (!app.Checks.areEqual(snapshotId, variable.snapshotId)) {
      return false;
    }
    if (!app.Checks.areEqual(sportsName, variable.sportsName)) {
      return false;
    }
    if (!app.Checks.areEqual(tourId, variable.tourId)) {
      return false;
    }
    if (!app.Checks.areEqual(useThisTeambuttonStates, variable.useThisTeambuttonStates)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Standard 31-multiplier fold over the fields in declaration order, counting a null snapshotId
    // as 0. For the last two terms, if everything before hashes to h, the result is (h*31 +
    // tourId's hash)*31 + the button-state hash.
    int hashCode =  channelUrl.hashCode();
    int hashCode1 =  creationFlow.hashCode();
    int hashCode2 =  isCaption.hashCode();
    int hashCode3 =  messageId.hashCode();
    int hashCode4 =  roundId.hashCode();
    int hashCode5 =  roundStatus.hashCode();
    int hashCode6 =  senderId.hashCode();
    int hashCode7 =  snapshotId == null ? 0 : snapshotId.hashCode();
    int hashCode8 =  sportsName.hashCode();
    return (((((((((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + tourId.hashCode()) * 31 + useThisTeambuttonStates.hashCode();
  }

  public String toString() {
    // Labels use the constructor parameter names, and a null snapshotId prints as null.
    return new StringBuilder().append("TeamCardLoaded(_channelUrl=").append(channelUrl).append(", _creationFlow=").append(creationFlow).append(", _isCaption=").append(isCaption).append(", _message_id=").append(messageId).append(", _roundId=").append(roundId).append(", _roundStatus=").append(roundStatus).append(", _senderId=").append(senderId).append(", _snapshotId=").append(snapshotId).append(", _sportsName=").append(sportsName).append(", _tourId=").append(tourId).append(", _useThisTeambuttonStates=").append(useThisTeambuttonStates).append(')').toString();
  }
}
