/*
 * Holds the state of a head-to-head score banner for data binding. Team names and the two scores
 * are set from outside. Five derived fields each pass both score streams and a private comparison
 * function to unregisterObserver.InstrumentAction, so the winner flags, background and font colors
 * follow the scores. The banner stays hidden until refreshData copies the config flag into
 * shouldShowH2HBanner, and a click reports the current scores and names to the H2HInteraction.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import o.ResourceProvider
import o.unregisterObserver

data class H2hBannerVm(
    val resourceProvider: ResourceProvider,
    private val h2HInteraction: H2HInteraction,
    val shouldShowH2HBannerConfig: Boolean,
) : BaseObservable() {

    /**
     * Receives banner clicks, with the values held at the moment of the click.
     */
    interface H2HInteraction {
        fun onH2HClicked(
            selfTotalPoints: Int,
            opponentTotalPoints: Int,
            selfTeamName: String,
            opponentTeamName: String
        )
    }

    var opponentTeamName: ObservableField<String> = ObservableField("")
    var selfTeamName: ObservableField<String> = ObservableField("")
    /**
     * Declared before the derived fields below because their initializers read both score fields,
     * and Kotlin runs property initializers in declaration order.
     */
    var opponentScore: RxObservableField<Int> = RxObservableField(0)
    val selfScore: RxObservableField<Int> = RxObservableField(0)
    val shouldShowH2HBanner = RxObservableField(false)

    @Bindable
    val isOpponentWinning: RxObservableField<Boolean> = RxObservableField(
        unregisterObserver.InstrumentAction(
            opponentScore.asObservable(),
            selfScore.asObservable(),
            this::opponentWins
        )
    )

    @Bindable
    val isSelfWinning: RxObservableField<Boolean> = RxObservableField(
        unregisterObserver.InstrumentAction(
            opponentScore.asObservable(),
            selfScore.asObservable(),
            this::selfWins
        )
    )

    @Bindable
    val background: RxObservableField<Int> = RxObservableField(
        unregisterObserver.InstrumentAction(
            opponentScore.asObservable(),
            selfScore.asObservable(),
            this::backgroundFor
        )
    )

    @Bindable
    val selfScoreFontColor: RxObservableField<Int> = RxObservableField(
        unregisterObserver.InstrumentAction(
            opponentScore.asObservable(),
            selfScore.asObservable(),
            this::selfScoreFontColorFor
        )
    )

    @Bindable
    val opponentScoreFontColor: RxObservableField<Int> = RxObservableField(
        unregisterObserver.InstrumentAction(
            opponentScore.asObservable(),
            selfScore.asObservable(),
            this::opponentScoreFontColorFor
        )
    )

    /**
     * Null field values reach the callback as 0 points or an empty team name.
     */
    val onH2HClicked: () -> Unit = {
        h2HInteraction.onH2HClicked(
            selfScore.get() ?: 0,
            opponentScore.get() ?: 0,
            selfTeamName.get() ?: "",
            opponentTeamName.get() ?: ""
        )
    }

    private fun opponentWins(opponentPoints: Int, selfPoint: Int): Boolean {
        return opponentPoints > selfPoint
    }

    private fun selfWins(opponentPoints: Int, selfPoint: Int): Boolean {
        return opponentPoints < selfPoint
    }

    /**
     * Picks the opponent-win, self-win or tie drawable; with opponent 40 and self 55 the second
     * branch gives h2h_score_self_win_bg.
     */
    private fun backgroundFor(opponentPoints: Int, selfPoint: Int): Int {
        return when {
            opponentPoints > selfPoint -> R.drawable.h2h_score_other_win_bg
            opponentPoints < selfPoint -> R.drawable.h2h_score_self_win_bg
            else -> R.drawable.h2h_score_tie_bg
        }
    }

    /**
     * The trailing side shows h2h_tie_numeric_color and the leading side white; a tie leaves both
     * scores white, matching opponentScoreFontColorFor.
     */
    private fun selfScoreFontColorFor(opponentPoints: Int, selfPoint: Int) =
        when {
            opponentPoints > selfPoint -> resourceProvider.getColor(R.color.h2h_tie_numeric_color)
            opponentPoints < selfPoint -> resourceProvider.getColor(R.color.d11_white)
            else -> resourceProvider.getColor(R.color.d11_white)
        }

    private fun opponentScoreFontColorFor(opponentPoints: Int, selfPoint: Int) =
        when {
            opponentPoints > selfPoint -> resourceProvider.getColor(R.color.d11_white)
            opponentPoints < selfPoint -> resourceProvider.getColor(R.color.h2h_tie_numeric_color)
            else -> resourceProvider.getColor(R.color.d11_white)
        }

    /**
     * notifyChange tells bindings that every property may have changed, and the visibility flag is
     * then set from the constructor config.
     */
    fun refreshData() {
        notifyChange()
        shouldShowH2HBanner.set(shouldShowH2HBannerConfig)
    }
}
