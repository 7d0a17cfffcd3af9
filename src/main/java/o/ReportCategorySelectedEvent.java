/*
 * An analytics event built from five typed values, each passed through Preconditions.checkNotNull
 * in the constructor. toMap flattens it into a new HashMap. The map holds eventName
 * ReportCategorySelected plus each value's getValue result under its own key. equals and hashCode
 * compare the wrapper objects themselves, not their unwrapped values.
 */
package o;

import app.ChannelCustomType;
import app.MessageType;

import java.util.HashMap;
import java.util.Map;

public final class ReportCategorySelectedEvent implements AnalyticsEvent {
  private final ReportCategory reportCategory;
  private final ChannelUrl channelUrl;
  private final ChannelCustomType channelCustomType;
  private final MessageType messageType;
  private final SenderId senderId;

  @Override
  public Map<String, Object> toMap() {
    // A fresh map is built on every call, so changing it does not affect the event or later calls.
    Map<String, Object> result = new HashMap<>();
    result.put("eventName", "ReportCategorySelected");
    // The key strings are emitted verbatim and mix capitalised, camelCase and snake_case forms, so
    // editing one renames that field in the produced map.
    result.put("ReportCategory", reportCategory.getValue());
    result.put("channelUrl", channelUrl.getValue());
    result.put("channel_custom_type", channelCustomType.getValue());
    result.put("messageType", messageType.getValue());
    result.put("senderId", senderId.getValue());
    return result;
  }
  
  public ReportCategorySelectedEvent(ReportCategory _reportCategory, ChannelUrl _channelUrl,
      ChannelCustomType _channel_custom_type, MessageType _messageType, SenderId _senderId) {
    Preconditions.checkNotNull(_reportCategory, "_reportCategory");
    Preconditions.checkNotNull(_channelUrl, "_channelUrl");
    Preconditions.checkNotNull(_channel_custom_type, "_channel_custom_type");
    Preconditions.checkNotNull(_messageType, "_messageType");
    Preconditions.checkNotNull(_senderId, "_senderId");
    this.reportCategory = _reportCategory;
    this.channelUrl = _channelUrl;
    this.channelCustomType = _channel_custom_type;
    this.messageType = _messageType;
    this.senderId = _senderId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReportCategorySelectedEvent)) {
      return false;
    }
    ReportCategorySelectedEvent that = (ReportCategorySelectedEvent)other;
    if (!Preconditions.areEqual(reportCategory, that.reportCategory)) {
      return false;
    }
    if (!Preconditions.areEqual(channelUrl, that.channelUrl)) {
      return false;
    }
    if (!Preconditions.areEqual(channelCustomType, that.channelCustomType)) {
      return false;
    }
    if (!Preconditions.areEqual(messageType, that.messageType)) {
      return false;
    }
    if (!Preconditions.areEqual(senderId, that.senderId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // There are no null guards here; all five fields are ones checked in the constructor. They are
    // folded with the 31 multiplier in declaration order.
    int result = reportCategory.hashCode();
    result = 31*result+channelUrl.hashCode();
    result = 31*result+channelCustomType.hashCode();
    result = 31*result+messageType.hashCode();
    result = 31*result+senderId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The labels use the event name and the constructor parameter names rather than the class and
    // field names.
    String result = "ReportCategorySelected(_reportCategory=" + reportCategory + ", _channelUrl=" + channelUrl + ", _channel_custom_type=" + channelCustomType + ", _messageType=" + messageType + ", _senderId=" + senderId + ')';
    return result;
  }
}
