/*
 * Value holder for the data behind a message button: connection status, channel and user identity,
 * current level, the action handler, a context and tracking strings. The full constructor requires
 * handler and reason to be non-null, and the masked constructor substitutes an empty reason when
 * its default bit is set. equals, hashCode and toString cover all eleven fields.
 */
package o;

import android.content.Context;

import com.app.dream11.social.SocialHelper;

public final class MessageButtonData
{
  private final SocialHelper.ConnectionStatus connectionStatus;
  
  private final String channelUrl;
  
  private final int userId;
  
  private final String currentLevel;
  
  private final MessageActions.Handler handler;
  
  private final String source;
  
  private final String flow;
  
  /**
   * Unlike the other fields this one is not final, but no method shown assigns it after
   * construction.
   */
  private String reason;
  
  private final String teamName;
  
  private final String userGuid;
  
  private final Context context;
  
  /**
   * Only handler and reason are checked; every other reference argument may be null, and hashCode
   * maps a null one to 0.
   */
  public MessageButtonData(SocialHelper.ConnectionStatus connectionStatus, String channelUrl, String teamName, int userId, String userGuid, String currentLevel, MessageActions.Handler handler, Context context, String source, String flow, String reason)
  {
    ParamChecks.checkNotNull(handler, "handler");
    ParamChecks.checkNotNull(reason, "reason");
    this.connectionStatus = connectionStatus;
    this.channelUrl = channelUrl;
    this.teamName = teamName;
    this.userId = userId;
    this.userGuid = userGuid;
    this.currentLevel = currentLevel;
    this.handler = handler;
    this.context = context;
    this.source = source;
    this.flow = flow;
    this.reason = reason;
  }
  
  // Bit 0x400 of the mask selects the default empty reason.
  public MessageButtonData(SocialHelper.ConnectionStatus connectionStatus, String channelUrl, String teamName, int userId, String userGuid, String currentLevel, MessageActions.Handler handler, Context context, String source, String flow, String reason, int defaultsMask)
  {
    // Only bit 0x400 is read, so mask 0x401 still yields "" while mask 0x001 keeps the given
    // reason, which must then be non-null.
    this(connectionStatus, channelUrl, teamName, userId, userGuid, currentLevel, handler, context, source, flow, (defaultsMask & 0x400) != 0 ? "" : reason);
  }
  
  /**
   * Getters exist for eight fields; teamName, userGuid and context are read only by equals,
   * hashCode and toString.
   */
  public final SocialHelper.ConnectionStatus getConnectionStatus()
  {
    return this.connectionStatus;
  }
  
  public final String getChannelUrl()
  {
    return this.channelUrl;
  }
  
  public final int getUserId()
  {
    return this.userId;
  }
  
  public final String getCurrentLevel()
  {
    return this.currentLevel;
  }
  
  public final MessageActions.Handler getHandler()
  {
    return this.handler;
  }
  
  public final String getSource()
  {
    return this.source;
  }
  
  public final String getFlow()
  {
    return this.flow;
  }
  
  public final String getReason()
  {
    return this.reason;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MessageButtonData)) {
      return false;
    }
    MessageButtonData data = (MessageButtonData)other;
    // Connection status is compared by reference rather than through areEqual.
    if (this.connectionStatus != data.connectionStatus) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.channelUrl, (Object)data.channelUrl)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.teamName, (Object)data.teamName)) {
      return false;
    }
    if (this.userId != data.userId) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.userGuid, (Object)data.userGuid)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.currentLevel, (Object)data.currentLevel)) {
      return false;
    }
    if (!ParamChecks.areEqual(this.handler, data.handler)) {
      return false;
    }
    // Context takes part in equality, so two otherwise equal records bound to different contexts
    // differ.
    if (!ParamChecks.areEqual(this.context, data.context)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.source, (Object)data.source)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.flow, (Object)data.flow)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object)this.reason, (Object)data.reason)) {
      return false;
    }
    return true;
  }
  
  /**
   * Chains the field hashes with multiplier 31 in constructor-argument order, from status through
   * reason; a null field contributes 0 and userId enters as its own value.
   */
  public int hashCode()
  {
    SocialHelper.ConnectionStatus status = this.connectionStatus;
    int nullHash = 0;
    int statusHash = status == null ? 0 : status.hashCode();
    String url = this.channelUrl;
    int urlHash = url == null ? 0 : url.hashCode();
    String team = this.teamName;
    int teamHash = team == null ? 0 : team.hashCode();
    int id = this.userId;
    String guid = this.userGuid;
    int guidHash = guid == null ? 0 : guid.hashCode();
    String level = this.currentLevel;
    int levelHash = level == null ? 0 : level.hashCode();
    // handler and reason are hashed without null checks because the constructor rejects null for
    // both.
    int handlerHash = this.handler.hashCode();
    Context ctx = this.context;
    int contextHash = ctx == null ? 0 : ctx.hashCode();
    String sourceValue = this.source;
    int sourceHash = sourceValue == null ? 0 : sourceValue.hashCode();
    String flowValue = this.flow;
    // E.g. a flow hash of 1 with every other hash 0 gives 31, since only reason follows flow; int
    // overflow in longer chains simply wraps.
    return (((((((((statusHash * 31 + urlHash) * 31 + teamHash) * 31 + id) * 31 + guidHash) * 31 + levelHash) * 31 + handlerHash) * 31 + contextHash) * 31 + sourceHash)
        * 31 + (flowValue != null ? flowValue.hashCode() : nullHash)) * 31 + this.reason.hashCode();
  }
  
  public String toString()
  {
    SocialHelper.ConnectionStatus status = this.connectionStatus;
    String url = this.channelUrl;
    String team = this.teamName;
    int id = this.userId;
    String guid = this.userGuid;
    String level = this.currentLevel;
    MessageActions.Handler handlerValue = this.handler;
    Context ctx = this.context;
    String sourceValue = this.source;
    String flowValue = this.flow;
    String reasonValue = this.reason;
    // The output includes the handler's and the context's own toString, so its text depends on
    // those classes.
    return "MessageButtonData(connectionStatus=" + status + ", channelUrl=" + url + ", teamName=" + team + ", userId=" + id + ", userGuid=" + guid + ", currentLevel=" + level + ", handler=" + handlerValue + ", context=" + ctx + ", source=" + sourceValue + ", flow=" + flowValue + ", reason=" + reasonValue + ")";
  }
}
