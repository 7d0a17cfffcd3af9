/*
 * Shows one image full screen: onCreate sets a black status bar, inflates the full-screen layout
 * and hides the toolbar, and handleFlowState then puts a FullScreenImageFragment carrying the
 * incoming flow state into that layout's frame.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper
import common.R

class FullScreenImageActivity : BaseActivity() {

    /**
     * Lazy so the frame lookup waits until onCreate has inflated the layout, since no frame exists
     * before setChildsContent.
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
            // A null state goes to super, and a non-null state other than FULL_SCREEN_IMAGE
            // returns false without reaching super.
            return when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE -> {
                    FullScreenImageFragment().apply {
                        this.setFlowState(flowState)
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
