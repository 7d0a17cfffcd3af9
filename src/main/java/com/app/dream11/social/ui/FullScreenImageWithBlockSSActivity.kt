/*
 * Same flow as FullScreenImageActivity, but it also implements BlockScreenshot and reacts only to
 * FULL_SCREEN_IMAGE_WITH_BLOCK_SS, putting a FullScreenImageFragment built from that state into
 * the fl_full_image frame.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.BlockScreenshot
import common.FragmentHelper
import common.R

class FullScreenImageWithBlockSSActivity : BaseActivity(),BlockScreenshot {

    /**
     * Lazy because the frame exists only after setChildsContent runs in onCreate.
     */
    private val fragmentHelper by lazy { FragmentHelper(supportFragmentManager, findViewById<FrameLayout>(R.id.fl_full_image).id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.black)
        setChildsContent(layoutInflater.inflate(R.layout.activity_full_screen, null))
        hideToolbar()
    }

    override fun handleFlowState(flowState: FlowState?): Boolean {
        flowState?.run {
            return when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE_WITH_BLOCK_SS -> {
                    FullScreenImageFragment().apply {
                        this.setFlowState(flowState)
                        // The flow state is set on the fragment before it is shown, and the
                        // fragment is tagged with that state's string.
                        fragmentHelper.showFragment(this,flowState.flowState.string)
                    }
                    true
                }
                else -> false
            }
        }
        return super.handleFlowState(flowState)
    }
}
