/*
 * Turns one head-to-head model into display state for a chat-list band. Every text, score and
 * winner field is a stream mapped from data, and the two visibility flags combine the score
 * streams. setData is the only writer: it ignores models whose scores match the current ones.
 * Otherwise it stores the model and raises shouldShowAnimation, which animListener lowers once the
 * fade-in ends.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import kotlin.jvm.internal.Intrinsics;
import o.AnimationEndListener;
import o.CombineFunction;
import o.ObservableStream;

public final class ChatListH2HBandVM extends BaseObservable {

    private final int boldFont = R.font.d11_font_normal__700;
    private final int mediumFont = R.font.d11_font_normal__500;
    private final int regularFont = R.font.d11_font_normal__400;

    /**
     * Starts empty, so every derived field below holds its startWith value until the first
     * setData.
     */
    private final RxObservableField<ChatH2HModel> data = new RxObservableField<>(null, 1, null);
    private final RxObservableField<String> opponentTeamName = new RxObservableField<>(data
            .asObservable()
            .map(it -> it.getTeamName()).startWith(""), null, 2, null);
    /**
     * -1 marks "no data yet" and is kept apart from a real score of zero.
     */
    private final RxObservableField<Integer> opponentScore = new RxObservableField<>(data
            .asObservable()
            .map(it -> it.getOpponentScore()).startWith(-1), null, 2, null);
    private final RxObservableField<Integer> selfScore = new RxObservableField<>(data
            .asObservable()
            .map(it -> it.getSelfScore()).startWith(-1), null, 2, null);
    /**
     * True once either score is positive, so the -1 seeds keep it false before data arrives.
     * Example: opponent 0 and self 3 gives true, while 0 and 0 gives false here.
     */
    private final RxObservableField<Boolean> shouldShowH2HBand = new RxObservableField<>(ObservableStream
            .combine(opponentScore.asObservable(), selfScore.asObservable(),
                    (CombineFunction<Integer, Integer, Boolean>) (opponentScore, selfScore) -> opponentScore > 0 || selfScore > 0), null,
            2, null);
    /**
     * True only when both scores are exactly zero, so the -1 placeholders never show the empty
     * band. startWith(false) gives it a value before any combined result.
     */
    private final RxObservableField<Boolean> shouldShowH2HEmptyBand = new RxObservableField<>(ObservableStream
            .combine(opponentScore.asObservable(), selfScore.asObservable(),
                    (CombineFunction<Integer, Integer, Boolean>) (opponentScore, selfScore) -> opponentScore == 0 && selfScore == 0)
            .startWith(false), null, 2, null);

    /**
     * A tie gives false both here and in isSelfWinning, so neither side is marked as leading.
     */
    private final RxObservableField<Boolean> isOpponentWinning = new RxObservableField<>(data
            .asObservable()
            .map(it -> it.getOpponentScore() > it.getSelfScore()).startWith(false), null, 2,
            null);
    private final RxObservableField<Boolean> isSelfWinning = new RxObservableField<>(data
            .asObservable()
            .map(it -> it.getSelfScore() > it.getOpponentScore()).startWith(false), null, 2,
            null);

    private final int fadeInAnimation = R.anim.anim_fade_in;
    private final ObservableBoolean shouldShowAnimation = new ObservableBoolean(false);

    private final AnimationEndListener animListener = new AnimationEndListener() {

        @Override
        public void onAnimationEnd() {
            // Clearing the flag lets the next changed setData start the fade-in again.
            getShouldShowAnimation().set(false);
        }
    };

    public final int getBoldFont() {
        return this.boldFont;
    }

    public final int getMediumFont() {
        return this.mediumFont;
    }

    public final int getRegularFont() {
        return this.regularFont;
    }

    public final RxObservableField<ChatH2HModel> getData() {
        return this.data;
    }

    public final void setData(ChatH2HModel dmData) {
        // Only the scores are compared, so a model with equal scores but a different team name is
        // dropped and opponentTeamName keeps the old name. Example: current 2-1 and incoming 2-1
        // returns early, while incoming 2-2 is stored and animated. The first call, with data
        // still null, always stores.
        if (data.get() != null) {
            if (Intrinsics.areEqual(data.get() != null ? Integer
                    .valueOf(data.get().getOpponentScore()) : null, dmData
                    .getOpponentScore())) {
                if (Intrinsics.areEqual(data.get() != null ? Integer
                        .valueOf(data.get().getSelfScore()) : null, dmData.getSelfScore())) {
                    return;
                }
            }
        }
        data.set(dmData);
        // Raised only after a real change is stored, so repeated identical scores never replay the
        // animation.
        shouldShowAnimation.set(true);
    }

    public final RxObservableField<String> getOpponentTeamName() {
        return this.opponentTeamName;
    }

    public final RxObservableField<Integer> getOpponentScore() {
        return this.opponentScore;
    }

    public final RxObservableField<Integer> getSelfScore() {
        return this.selfScore;
    }

    public final RxObservableField<Boolean> getShouldShowH2HBand() {
        return this.shouldShowH2HBand;
    }

    public final RxObservableField<Boolean> getShouldShowH2HEmptyBand() {
        return this.shouldShowH2HEmptyBand;
    }

    public final RxObservableField<Boolean> isOpponentWinning() {
        return this.isOpponentWinning;
    }

    public final RxObservableField<Boolean> isSelfWinning() {
        return this.isSelfWinning;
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
