/*
 * Immutable analytics event built from seven wrapped values, of which only isDm is required. toMap
 * flattens it into a map keyed by field name plus an eventName entry, unwrapping each present
 * value through getValue. equals, hashCode and toString all cover the seven fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * ReactionBottomSheetTabLoadFailed
 * 
 * @property _channelUrl Channel URL
 * @property _errorCode Error Code
 * @property _errorMessage Error Message
 * @property _isDm Is this channel a DM?
 * @property _messageId Message ID
 * @property _reactionId Reaction ID
 * @property _senderId Sender ID
 */
public final class ReactionBottomSheetTabLoadFailed implements AnalyticsEvent {
    /**
     * Every field except isDm may be null; null ones are omitted from toMap and add 0 in hashCode.
     */
    private final ChannelUrl channelUrl;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsDm isDm;
    private final MessageId messageId;
    private final ReactionId reactionId;
    private final SenderId senderId;
    
    /**
     * @param _channelUrl Channel URL
     * @param _errorCode Error Code
     * @param _errorMessage Error Message
     * @param _isDm Is this channel a DM?
     * @param _messageId Message ID
     * @param _reactionId Reaction ID
     * @param _senderId Sender ID
     */
    public ReactionBottomSheetTabLoadFailed(ChannelUrl _channelUrl, ErrorCode _errorCode, ErrorMessage _errorMessage, IsDm _isDm, MessageId _messageId, ReactionId _reactionId, SenderId _senderId) {
      // Only isDm is checked, since toMap and hashCode call methods on it without a null test.
      Checks.checkNotNullParameter(_isDm, "_isDm");
      channelUrl = _channelUrl;
      errorCode = _errorCode;
      errorMessage = _errorMessage;
      isDm = _isDm;
      messageId = _messageId;
      reactionId = _reactionId;
      senderId = _senderId;
    }
    
    @Override
    public Map<String, Object> toMap() {
    // A fresh HashMap is built on each call, so changing the returned map does not affect this
    // event.
    Map<String, Object> base = new HashMap<String, Object>();
    // eventName is always present; with only isDm set, the map holds exactly two entries.
    base.put("eventName", "ReactionBottomSheetTabLoadFailed");
    
    if (channelUrl != null) {
      base.put("channelUrl", channelUrl.getValue());
    }
    
    if (errorCode != null) {
      base.put("errorCode", errorCode.getValue());
    }
    
    if (errorMessage != null) {
      base.put("errorMessage", errorMessage.getValue());
    }
    
    base.put("isDm", isDm.getValue());
    
    if (messageId != null) {
      base.put("messageId", messageId.getValue());
    }
    
    if (reactionId != null) {
      base.put("reactionId", reactionId.getValue());
    }
    
    if (senderId != null) {
      base.put("senderId", senderId.getValue());
    }
    
    return base;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false.
      if (!(o instanceof ReactionBottomSheetTabLoadFailed)) {
          return false;
      }
      ReactionBottomSheetTabLoadFailed data = (ReactionBottomSheetTabLoadFailed) o;
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (!Checks.areEqual(channelUrl, data.channelUrl))
        return false;
      if (!Checks.areEqual(errorCode, data.errorCode))
        return false;
      if (!Checks.areEqual(errorMessage, data.errorMessage))
        return false;
      if (!Checks.areEqual(isDm, data.isDm))
        return false;
      if (!Checks.areEqual(messageId, data.messageId))
        return false;
      if (!Checks.areEqual(reactionId, data.reactionId))
        return false;
      if (!Checks.areEqual(senderId, data.senderId))
        return false;
      return true;
    }
    
    @Override
    public int hashCode() {
      // Combines fields in declaration order with multiplier 31; with all six optional fields null
      // and isDm hashing to h, the first three steps give 0, isDm makes h, and the last three give
      // 31^3 * h, with int overflow wrapping.
      int result = (channelUrl == null ? 0 : channelUrl.hashCode());
      result = 31 * result + (errorCode == null ? 0 : errorCode.hashCode());
      result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
      result = 31 * result + isDm.hashCode();
      result = 31 * result + (messageId == null ? 0 : messageId.hashCode());
      result = 31 * result + (reactionId == null ? 0 : reactionId.hashCode());
      result = 31 * result + (senderId == null ? 0 : senderId.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // Labels use the underscored constructor parameter names; null fields print as null.
      return "ReactionBottomSheetTabLoadFailed(_channelUrl=" + channelUrl + ", _errorCode=" + errorCode + ", _errorMessage=" + errorMessage + ", _isDm=" + isDm + ", _messageId=" + messageId + ", _reactionId=" + reactionId + ", _senderId=" + senderId + ')';
    }
  }
