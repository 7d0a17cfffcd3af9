/*
 * Holds the state of a one-to-one chat screen. It keeps the chat window, toolbar, input bar and
 * banner view models passed in, plus observable flags and fields a bound layout can watch for the
 * bottom CTA, the acceptance panel, the input bar and a loader. setOneToOneChatChannel attaches a
 * channel: it stores it, passes it to the chat window, and copies its name, profile picture URL
 * and draft text into the toolbar and input bar. Every flag starts false and nothing in this class
 * changes it, so other code must set them through the getters.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChattableVM;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.app.dream11.ui.databinding.RxObservableField;

import o.DefaultConstructorMarker;
import o.Intrinsics;

public final class OneToOneChatVM implements IChattableVM {
    private final BaseChatWindowVM chatWindowVM;
    private final ChatWindowInputBarVM chatInputbarVM;
    private final ChatToolbarVM chatToolbarVM;
    /**
     * Bottom-area state is kept in separate observables, one per part of the UI, so a binding can
     * react to each on its own; the class sets no rule tying these flags together.
     */
    private final RxObservableField<OneToOneChatBottomInfo> bottomCTA = new RxObservableField<>(null, 1, null);
    private final ObservableBoolean shouldShowBottomCTA = new ObservableBoolean(false);
    private final ObservableField<OneToOneChatAcceptanceVM> oneToOneChatAcceptanceVM = new ObservableField<>();
    private final ObservableBoolean shouldShowBottomAcceptance = new ObservableBoolean(false);
    private final ObservableBoolean shouldShowChatInputbar = new ObservableBoolean(false);
    private final ObservableBoolean shouldShowBottomStateLoader = new ObservableBoolean(false);
    private final H2hBannerVm h2hBannerVm;
    private IOneToOneChatChannel oneToOneChatChannel;
    private final boolean isOneToOneChatDisabled;

    public OneToOneChatVM(BaseChatWindowVM baseChatWindowVM, ChatToolbarVM chatToolbarVM, ChatWindowInputBarVM chatWindowInputBarVM, H2hBannerVm h2hBannerVm, boolean isOneToOneChatDisabled) {
        Intrinsics.checkNotNullParameter(baseChatWindowVM, "chatWindowVM");
        Intrinsics.checkNotNullParameter(chatToolbarVM, "chatToolbarVM");
        Intrinsics.checkNotNullParameter(chatWindowInputBarVM, "chatInputbarVM");
        Intrinsics.checkNotNullParameter(h2hBannerVm, "h2hBannerVm");
        this.chatWindowVM = baseChatWindowVM;
        this.chatToolbarVM = chatToolbarVM;
        this.chatInputbarVM = chatWindowInputBarVM;
        this.h2hBannerVm = h2hBannerVm;
        this.isOneToOneChatDisabled = isOneToOneChatDisabled;
    }

    // Default-argument bridge: bit 0x10 of the mask selects the default for isOneToOneChatDisabled.
    public OneToOneChatVM(BaseChatWindowVM baseChatWindowVM, ChatToolbarVM chatToolbarVM, ChatWindowInputBarVM chatWindowInputBarVM, H2hBannerVm h2hBannerVm, boolean isOneToOneChatDisabled, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 0x10 yields false even when true is passed, because 0x10 & 0x10 is non-zero; a
        // mask of 0 keeps the passed value.
        this(baseChatWindowVM, chatToolbarVM, chatWindowInputBarVM, h2hBannerVm, (defaultsMask & 0x10) != 0 ? false : isOneToOneChatDisabled);
    }

    public final BaseChatWindowVM getChatWindowVM() {
        return this.chatWindowVM;
    }

    public final ChatToolbarVM getChatToolbarVM() {
        return this.chatToolbarVM;
    }

    public final ChatWindowInputBarVM getChatInputbarVM() {
        return this.chatInputbarVM;
    }

    public final H2hBannerVm getH2hBannerVm() {
        return this.h2hBannerVm;
    }

    public final boolean isOneToOneChatDisabled() {
        return this.isOneToOneChatDisabled;
    }

    public final IOneToOneChatChannel getOneToOneChatChannel() {
        return this.oneToOneChatChannel;
    }

    /**
     * Passing null detaches the channel: the chat window gets null, the title and picture become
     * null, and the input bar text becomes empty.
     */
    public final void setOneToOneChatChannel(IOneToOneChatChannel oneToOneChatChannel) {
        this.oneToOneChatChannel = oneToOneChatChannel;
        // The window gets the same object as the field, widened to the general chat channel type,
        // so both always see one channel.
        this.chatWindowVM.setChatChannel$app((IChatChannel) oneToOneChatChannel);
        ObservableField<String> chatTitle = this.chatToolbarVM.getChatTitle();
        IOneToOneChatChannel titleChannel = this.oneToOneChatChannel;
        chatTitle.set(titleChannel == null ? null : titleChannel.getChannelName());
        ObservableField<String> chatPic = this.chatToolbarVM.getChatPic();
        IOneToOneChatChannel picChannel = this.oneToOneChatChannel;
        chatPic.set(picChannel == null ? null : picChannel.getChannelProfileUrl());
        ChatWindowInputBarVM chatWindowInputBarVM = this.chatInputbarVM;
        IOneToOneChatChannel draftChannel = this.oneToOneChatChannel;
        // A missing channel or missing draft both fall back to an empty string, so the input bar
        // is never handed null and any earlier typed text is replaced.
        String draftedMessage = draftChannel != null ? draftChannel.getDraftedMessage() : null;
        if (draftedMessage == null) {
            draftedMessage = "";
        }
        chatWindowInputBarVM.setTypedText(draftedMessage);
    }

    @Override
    public BaseChatWindowVM getBaseChatWindowVM() {
        return this.chatWindowVM;
    }

    @Override
    public ChatWindowInputBarVM chatInputbarVM() {
        return this.chatInputbarVM;
    }

    public final RxObservableField<OneToOneChatBottomInfo> getBottomCTA() {
        return this.bottomCTA;
    }

    public final ObservableBoolean getShouldShowBottomCTA() {
        return this.shouldShowBottomCTA;
    }

    public final ObservableField<OneToOneChatAcceptanceVM> getOneToOneChatAcceptanceVM() {
        return this.oneToOneChatAcceptanceVM;
    }

    public final ObservableBoolean getShouldShowBottomAcceptance() {
        return this.shouldShowBottomAcceptance;
    }

    public final ObservableBoolean getShouldShowChatInputbar() {
        return this.shouldShowChatInputbar;
    }

    public final ObservableBoolean getShouldShowBottomStateLoader() {
        return this.shouldShowBottomStateLoader;
    }
}
