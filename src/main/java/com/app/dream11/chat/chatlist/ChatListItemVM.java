/*
 * Holds the display state of one chat list row for data binding. Values that can change while the
 * row is on screen, such as typing, unread count and animation, are observable fields the layout
 * watches. The rest are plain fields that are read when the row binds. Whether each band can show
 * is fixed at construction by whether its view model was given, and taps go to the handler.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import common.TaggedViewEventHandler;
import kotlin.jvm.functions.Function1;
import o.CallbackResult;
import o.ItemAnimationListener;

/**
 * One row of the chat list: what the row shows (name, cover, last message, time, unread count,
 * typing state, bands) and who is told of a tap. The chat list fills it from its channel.
 */
public final class ChatListItemVM extends BaseObservable {

    /** Told when a row is tapped. */
    public interface ChatListItemListener {
        /**
         * Receives the tapped row's own view model, so one listener can serve every row.
         */
        void onChatListItemClick(ChatListItemVM item);
    }

    private final ChatListItemListener handler;
    /**
     * Starts false, so a new row shows no typing state until it is set.
     */
    private final ObservableField<Boolean> shouldShowTypingStatus = new ObservableField<>(false);
    /**
     * Starts false, so the unread count stays hidden until it is set.
     */
    private final ObservableField<Boolean> unreadCountToBeShown = new ObservableField<>(false);
    /**
     * The ObservableBoolean starts false and the ObservableLong below starts at 0.
     */
    private final ObservableBoolean shouldShowAnimation = new ObservableBoolean();
    private final ObservableLong animStartOffset = new ObservableLong();
    /**
     * These fields start null, so the layout sees no text, tag or handler until they are set.
     */
    private final ObservableField<String> typingIndicatorText = new ObservableField<>();
    private final ObservableField<String> glIxtelinTag = new ObservableField<>();
    private final ObservableField<TaggedViewEventHandler> taggedViewEventHandler = new ObservableField<>();
    private final ObservableField<String> unreadCountText = new ObservableField<>();
    /**
     * Starts false.
     */
    private final ObservableField<Boolean> bandShimmerLoading = new ObservableField<>(false);
    private final ChatListUserGLBandVM userGlBandVm;
    private final ChatListH2HBandVM userH2HBandVM;
    /**
     * Derived once from the band view models, so a row built without a band can never show it. For
     * example, a null userH2HBandVM gives canShowH2HBand false for the row's whole life.
     */
    private final boolean canShowGLBand;
    private final boolean canShowH2HBand;
    /**
     * Plain fields raise no change events of their own, so the layout only picks up their values
     * when it binds.
     */
    private String groupName;
    private String coverPic;
    private int defaultProfilePic;
    private String lastMessageText;
    private String lastMessageSenderName;
    private String lastMessageTime;
    /**
     * A boxed Integer, so it can be null when no drawable is set.
     */
    private Integer messageDrawable;
    private boolean muted;
    private int fadeInAnimation;
    private ItemAnimationListener animListener;
    /**
     * Takes a Boolean and returns a CallbackResult; it is null until assigned.
     */
    private Function1<Boolean, CallbackResult> viewAttachedCallbackFun;

    public ChatListItemVM(ChatListItemListener handler, ChatListUserGLBandVM userGlBandVm, ChatListH2HBandVM userH2HBandVM) {
        this.handler = handler;
        this.userGlBandVm = userGlBandVm;
        this.userH2HBandVM = userH2HBandVM;
        // Whether a band view model was passed in is the only thing that decides if its band can
        // show.
        this.canShowGLBand = userGlBandVm != null;
        this.canShowH2HBand = userH2HBandVM != null;
    }

    public ChatListItemListener getHandler() {
        return handler;
    }

    public ObservableField<Boolean> getShouldShowTypingStatus() {
        return shouldShowTypingStatus;
    }

    public ObservableField<Boolean> isUnreadCountToBeShown() {
        return unreadCountToBeShown;
    }

    public ObservableBoolean getShouldShowAnimation() {
        return shouldShowAnimation;
    }

    public ObservableLong getAnimStartOffset() {
        return animStartOffset;
    }

    public ObservableField<String> getTypingIndicatorText() {
        return typingIndicatorText;
    }

    public ObservableField<String> getGlIxtelinTag() {
        return glIxtelinTag;
    }

    public ObservableField<TaggedViewEventHandler> getTaggedViewEventHandler() {
        return taggedViewEventHandler;
    }

    public ObservableField<String> getUnreadCountText() {
        return unreadCountText;
    }

    public ObservableField<Boolean> isBandShimmerLoading() {
        return bandShimmerLoading;
    }

    public ChatListUserGLBandVM getUserGlBandVm() {
        return userGlBandVm;
    }

    public ChatListH2HBandVM getUserH2HBandVM() {
        return userH2HBandVM;
    }

    public boolean getCanShowGLBand() {
        return canShowGLBand;
    }

    public boolean getCanShowH2HBand() {
        return canShowH2HBand;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getDefaultProfilePic() {
        return defaultProfilePic;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public String getLastMessageSenderName() {
        return lastMessageSenderName;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public Integer getMessageDrawable() {
        return messageDrawable;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getFadeInAnimation() {
        return fadeInAnimation;
    }

    public ItemAnimationListener getAnimListener() {
        return animListener;
    }

    public Function1<Boolean, CallbackResult> getViewAttachedCallbackFun() {
        return viewAttachedCallbackFun;
    }
}
