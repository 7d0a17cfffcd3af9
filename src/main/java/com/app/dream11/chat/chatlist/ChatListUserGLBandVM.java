/*
 * Holds the state of one user's rank band in the chat list and exposes it as bindable fields.
 * Every display field is derived by mapping the stream of the single data field: tour name, rank
 * text, rank change, and two opposite flags for an empty band and an active one. Setting a new
 * model through setData(ChatListGLModel) also raises shouldShowAnimation, and the animation
 * listener lowers it again when the animation ends, so each accepted change plays the fade-in
 * once.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.ui.databinding.RxObservableField;

import o.AnimationEndListener;
import o.Checks;

public final class ChatListUserGLBandVM extends BaseObservable {
    private RxObservableField<ChatListGLModel> data = new RxObservableField<>(null, 1, null);
    private final RxObservableField<String> rank;
    private final RxObservableField<RankChange> rankChange;
    private final RxObservableField<String> tourName;
    // fade-in animation resource id
    private final int fadeInAnimation = 2130772006;
    private final ObservableBoolean shouldShowAnimation = new ObservableBoolean(false);
    /**
     * Clears the animation flag once the view reports that the animation has finished, so the next
     * accepted setData can raise it again and start a new run.
     */
    private final AnimationEndListener animListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd() {
            ChatListUserGLBandVM.this.getShouldShowAnimation().set(false);
        }
    };
    /**
     * True when the latest model has no rank; startWith(false) keeps the empty band hidden until a
     * model arrives.
     */
    private final RxObservableField<Boolean> shouldShowGLEmptyBand = new RxObservableField<>(this.data.asObservable().map((ChatListGLModel chatListGLModel) -> {
        Checks.checkParameterIsNotNull(chatListGLModel, "it");
        return chatListGLModel.getRank() == null;
    }).startWith(false), null, 2, null);
    /**
     * The opposite of the empty-band flag once a model exists, but also false before the first
     * model, so at the start neither band state is active.
     */
    private final RxObservableField<Boolean> isActiveGl = new RxObservableField<>(this.data.asObservable().map((ChatListGLModel chatListGLModel) -> {
        Checks.checkParameterIsNotNull(chatListGLModel, "it");
        return chatListGLModel.getRank() != null;
    }).startWith(false), null, 2, null);

    public ChatListUserGLBandVM() {
        this.tourName = new RxObservableField<>(this.data.asObservable().map((ChatListGLModel chatListGLModel2) -> {
            Checks.checkParameterIsNotNull(chatListGLModel2, "it");
            return chatListGLModel2.getTourName();
        }), null, 2, null);
        // A null rank becomes an empty string and any other rank becomes its decimal text, for
        // example 12 becomes "12".
        this.rank = new RxObservableField<>(this.data.asObservable().map((ChatListGLModel chatListGLModel2) -> {
            String valueOf;
            Checks.checkParameterIsNotNull(chatListGLModel2, "it");
            Integer rank = chatListGLModel2.getRank();
            return (rank == null || (valueOf = String.valueOf(rank.intValue())) == null) ? "" : valueOf;
        }), null, 2, null);
        this.rankChange = new RxObservableField<>(this.data.asObservable().map((ChatListGLModel chatListGLModel2) -> {
            Checks.checkParameterIsNotNull(chatListGLModel2, "it");
            return chatListGLModel2.getRankChange();
        }), null, 2, null);
    }

    public final RxObservableField<ChatListGLModel> getData() {
        return this.data;
    }

    public final void setData(RxObservableField<ChatListGLModel> rxObservableField) {
        Checks.checkParameterIsNotNull(rxObservableField, "<set-?>");
        this.data = rxObservableField;
    }

    /**
     * Ignores a model that matches the current one in both rank and rank-change raw value, so
     * sending unchanged data again does not replay the animation. For example, a current rank of 5
     * and a new rank of 5 with equal raw values returns early, while a new rank of 6 stores the
     * model and raises the flag. The first model is accepted because the current value is still
     * null.
     */
    public final void setData(ChatListGLModel chatListGLModel) {
        Checks.checkParameterIsNotNull(chatListGLModel, "groupData");
        if (this.data.get() != null) {
            ChatListGLModel chatListGLModel2 = this.data.get();
            if (Checks.areEqual(chatListGLModel2 != null ? chatListGLModel2.getRank() : null, chatListGLModel.getRank())) {
                ChatListGLModel chatListGLModel3 = this.data.get();
                RankChange rankChange;
                String rawValue = (chatListGLModel3 == null || (rankChange = chatListGLModel3.getRankChange()) == null) ? null : rankChange.getRawValue();
                RankChange rankChange2 = chatListGLModel.getRankChange();
                if (Checks.areEqual(rawValue, rankChange2 != null ? rankChange2.getRawValue() : null)) {
                    return;
                }
            }
        }
        this.data.set(chatListGLModel);
        this.shouldShowAnimation.set(true);
    }

    public final RxObservableField<Boolean> isActiveGl() {
        return this.isActiveGl;
    }

    public final RxObservableField<Boolean> getShouldShowGLEmptyBand() {
        return this.shouldShowGLEmptyBand;
    }

    public final RxObservableField<String> getTourName() {
        return this.tourName;
    }

    public final RxObservableField<String> getRank() {
        return this.rank;
    }

    public final RxObservableField<RankChange> getRankChange() {
        return this.rankChange;
    }

    public final int getFadeInAnimation() {
        return this.fadeInAnimation;
    }

    public final ObservableBoolean getShouldShowAnimation() {
        return this.shouldShowAnimation;
    }

    public final AnimationEndListener getAnimListener() {
        return this.animListener;
    }
}
