/*
 * A picture-in-picture activity that meets PipHost by finishing itself, so ending the session and
 * closing the screen are one step; the static entry lets Java callers end it the same way.
 */
package com.app.dream11.leaguelisting.brightcovepip

import com.app.dream11.dream11.BaseActivity
import common.PipHost

/**
 * The picture-in-picture screen that hosts the Brightcove player fragment; the fragment closes the
 * session through [finishPip] or hands the back press on to it.
 */
class BrightcovePipActivity : BaseActivity(), PipHost {

    /**
     * Ending the session only finishes this activity; nothing else is torn down here.
     */
    override fun finishPip() {
        finish()
    }

    companion object {
        /** A callback that the player's host hands on ends the picture-in-picture session. */
        @JvmStatic
        fun handleCallback(activity: BrightcovePipActivity) {
            activity.finishPip()
        }
    }
}
