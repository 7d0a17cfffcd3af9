/*
 * Builds display values for one group leaderboard entry from a GlRanksQuery rank: text, drawables,
 * arrow state and click actions. The caller assigns data and the mutable fields. The click lambdas
 * read data only when invoked and forward it to Handler. TYPE marks the entry as a rank item, a
 * view-all entry, an empty state or a single item.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11Pro.R
import o.ResourceProvider
import o.ordinalSuffix

class UserGlRankVm(
        val handler: Handler,
        val resourceProvider: o.ResourceProvider,
        var type: TYPE,
        val totalItems: Int,
        val maxVisibleItems: Int,
        position: Int,
) {

    var backgroundShape: Drawable? = null
    var data: GlRanksQuery.GlRank? = null

    var sportIcon: String? = null

    var rankArrowVisibility: Boolean = false
    var rankArrowColor  = resourceProvider.getColor(2131099859)
    var rankArrow:Drawable? = null
    lateinit var rank:String
    lateinit var tourName:String

    /**
     * Reads data at click time, so a null data sends null rank, tourId and rankChange; position is
     * the value captured at construction.
     */
    val onEntryPointBandClicked: () -> Unit = {
        val rank = data?.rank
        val tourId = data?.tourId
        handler.onGroupLeaderboardRequested("chat_window_band", rank, "active", tourId, data?.rankChange, position)
    }

    val onViewAllClicked: () -> Unit = { handler.startMultiTour(Handler.ViewALLSource.VIEW_ALL) }
    val onEmptyStateClicked: () -> Unit = { handler.startMultiTour(Handler.ViewALLSource.EMPTY_STATE)}

    /**
     * A non-null rank returns tourName unchanged; a null rank passes tourName as the format
     * argument of the can_win string.
     */
    fun getTourName(rank: Int?, tourName: String): String {
        if (rank != null) {
            return tourName
        } else {
            return resourceProvider.getString(R.string.can_win, tourName)
        }
    }

    /**
     * Concatenates the rank label and the rank's ordinal suffix; a null rank yields an empty
     * string.
     */
    fun getRank(rank: Int?): String {
        if (rank != null) {
            return resourceProvider.getString(R.string.rank) + rank.ordinalSuffix()
        }else
            return ""
    }

    fun getRankArrowVisibility(change: RankChange?): Boolean {
        return change  != null && change != RankChange.NONE
    }

    /**
     * Only INC gives 0 degrees; DEC, NONE and null all give 180.
     */
    fun getRankArrowAngle(change: RankChange?): Int {
        if(change == RankChange.INC)
            return 0
        else
            return 180
    }

    fun getRankArrow(change: RankChange?): Drawable {
        return when(change) {
            RankChange.INC ->
                resourceProvider.getDrawable(R.drawable.ic_vector_up)
            RankChange.DEC ->
                resourceProvider.getDrawable(R.drawable.ic_vector_down)
            else ->
                resourceProvider.getDrawable(R.drawable.ic_rectangle)
        }

    }

    /**
     * Parity picks between two backgrounds: pos 4 gets the odd_item drawable and pos 3 gets the
     * even_item drawable.
     */
    fun getBackgroundResource(pos: Int): Drawable {
        return if (pos % 2 == 0) {
            resourceProvider.getDrawable(R.drawable.background_group_leaderboard_odd_item)
        } else {
            resourceProvider.getDrawable(R.drawable.background_group_leaderboard_even_item)
        }
    }

    /**
     * Reads rankChange from data, not from a parameter: INC gives 1, DEC gives -1, and NONE, null
     * or a missing data gives 0.
     */
    fun getArrowColor(): Int {

        val change = data?.rankChange
        return when(change) {
            RankChange.INC ->
                1
            RankChange.DEC ->
                -1
            else ->
                0
        }
    }

    interface Handler {
        enum class ViewALLSource {
            PODIUM, VIEW_ALL, EMPTY_STATE
        }

        fun onGroupLeaderboardRequested(source: String, rank: Int?, status: String, tourId: Int?, rankChange: RankChange?, position: Int)
        fun startMultiTour(source: ViewALLSource)
    }

    /**
     * totalItems is the format argument of the view_all_gl string.
     */
    fun getViewAllText() =
            resourceProvider.getString(R.string.view_all_gl, totalItems)

    enum class TYPE {
        TYPE_ITEM,
        TYPE_VIEW_ALL,
        TYPE_EMPTY,
        TYPE_SINGLE_ITEM
    }
}
