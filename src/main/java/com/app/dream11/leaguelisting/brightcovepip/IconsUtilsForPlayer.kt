/*
 * Maps each player control to a drawable resource id; since DEFAULT is the only screen type, every
 * call returns the same icon.
 */
package com.app.dream11.leaguelisting.brightcovepip

import com.app.dream11Pro.R

/** The player's control icons for each kind of screen. */
object IconsUtilsForPlayer {

    /**
     * The only type, so every icon lookup takes DEFAULT.
     */
    enum class ScreenType {
        DEFAULT
    }

    fun playIcon(screenType: ScreenType): Int = R.drawable.ic_player_play

    fun pauseIcon(screenType: ScreenType): Int = R.drawable.ic_player_pause

    fun mutedIcon(screenType: ScreenType): Int = R.drawable.ic_player_muted

    fun unmutedIcon(screenType: ScreenType): Int = R.drawable.ic_player_unmuted
}
