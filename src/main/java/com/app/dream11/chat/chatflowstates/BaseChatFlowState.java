/*
 * Holds the navigation state for a chat screen. The constructor checks its required arguments and
 * writes the channel URL, the screen the chat was opened from and an optional route name into the
 * parent's extras under the shared arg* keys. The getters read those extras back, using "" when a
 * value is missing, and reset blanks the stored channel URL.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.DefaultConstructorMarker;
import o.Intrinsics;

public class BaseChatFlowState extends FlowState {

  private final String channelUrl;
  private final String routeName;

  public BaseChatFlowState(String channelUrl, FlowStates flowState, String screenOpenedFrom,
                           String routeName) {
    super(flowState, null, 2, null);
    Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
    Intrinsics.checkNotNullParameter(flowState, "flowState");
    Intrinsics.checkNotNullParameter(screenOpenedFrom, "screenOpenedFrom");
    this.channelUrl = channelUrl;
    this.routeName = routeName;
    // The channel URL is stored under argGroupId, and getChatUrl reads it from the extras rather
    // than from the channelUrl field, so after reset the getter returns "" while the field keeps
    // the constructor value.
    putExtra(argGroupId, (Serializable) channelUrl);
    putExtra(argScreenOpenedFromKey, (Serializable) screenOpenedFrom);
    // routeName may be null, and in that case no extra is written, so getRouteName can return
    // null.
    if (routeName != null) {
      putExtra(argRouteName, (Serializable) routeName);
    }
  }

  // Applies default values for the arguments selected by the mask bits.
  public BaseChatFlowState(String channelUrl, FlowStates flowState, String screenOpenedFrom,
                           String routeName, int mask, DefaultConstructorMarker marker) {
    // Bit 4 defaults screenOpenedFrom to "" and bit 8 defaults routeName to null, so mask 12 gives
    // "" and null; no bit defaults channelUrl or flowState, which must still be non-null.
    this(channelUrl, flowState, (mask & 4) != 0 ? "" : screenOpenedFrom,
        (mask & 8) != 0 ? null : routeName);
  }

  public final String getRouteName() {
    return this.routeName;
  }

  public final String getChatUrl() {
    String chatUrl = this.getString(argGroupId);
    String result = chatUrl;
    if (chatUrl == null) {
      result = "";
    }

    return result;
  }

  public final String getScreenOpenedFrom() {
    Serializable it = this.getExtra(argScreenOpenedFromKey);
    // The cast assumes that any value stored under "screen" is a String.
    return (String) (it == null ? (Serializable) "" : it);
  }

  public final void reset() {
    // This overwrites the value with "" instead of removing it, and it leaves the screen and route
    // extras unchanged.
    this.putExtra(argGroupId, (Serializable) "");
  }

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * These keys are public so other flow states can read and write the same extras; this class
   * itself only uses argGroupId, argScreenOpenedFromKey and argRouteName.
   */
  public static final String argContestId = "contestId";
  public static final String argGroupId = "groupId";
  public static final String argScreenOpenedFromKey = "screen";
  public static final String argEntryPointKey = "entryPoint";
  public static final String argIsOpenGroupLeaderBoard = "isGroupLeaderboard";
  public static final String argIsFromProfile = "isFromProfile";
  public static final String argIsMinimizeButton = "isMinimizeButtonVisible";
  public static final String argShowGroupLeaderboardEntry = "showGroupLeaderboard";
  public static final String argShouldShowMenuBar = "showMenuBar";
  public static final String argContestChatType = "contestChatType";
  public static final String argRouteName = "routeName";

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
