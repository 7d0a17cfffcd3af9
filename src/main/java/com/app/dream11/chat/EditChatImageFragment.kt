/*
 * Runs the chat image edit screen, where the user can crop, cancel or send a picture with an
 * optional message. The presenter turns button clicks into ViewEvent codes, and onViewEvent maps
 * each code to an action on the screen or the activity. Cancel finishes the activity. Rotate
 * starts a crop flow and writes the returned path back through the presenter. Send shows the
 * progress bar. The later compressed-image event finishes the activity with a result that holds
 * the image path and the trimmed message.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import common.AppInjector
import common.BasePresenter
import common.ViewEvent
import common.ViewUtils
import common.getStringExtra

class EditChatImageFragment : BaseFragmentMVP<EditChatImageVM>() {
        private val imageEditPresenter: EditImageChatPresenter by lazy {
            AppInjector.getComponent().editImageChatPresenter()
        }

        override fun getFragmentLayout(): Int {
            return R.layout.fragment_chat_edit_image
        }

        override fun getPresenter(): BasePresenter<EditChatImageVM> {
            return imageEditPresenter
        }

        override fun onPageVMUpdate(vm: EditChatImageVM) {
            rootBinding.setVariable(BR.pageVM, vm)
            hideToolBar()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = view.findViewById<View>(R.id.image)
        val marginLayoutParam = image.layoutParams
        // The image gets the full screen height minus the toolbar, e.g. 1920 px screen and 168 px
        // toolbar gives 1752 px; the existing params object is edited in place.
        marginLayoutParam.height =
            resources.displayMetrics.heightPixels -
                    resources.getDimensionPixelOffset(R.dimen.toolbar_height)
        val bottomRootView = view.findViewById<View>(R.id.bottomRootLayout)
        // Consume all touches on the bottom layout
        bottomRootView.setOnTouchListener { _, _ -> true}
    }

        override fun onViewEvent(data: Any?) {
            super.onViewEvent(data)
            when (data) {
                is ViewEvent -> {
                    when (data.action) {
                        EditImageChatPresenter.CANCEL -> {
                            baseActivity.finish()
                        }
                        // ROTATE does not rotate in place; it opens the crop flow on the current
                        // path.
                        EditImageChatPresenter.ROTATE -> {
                            cropImage()
                        }
                        // SEND arrives before compression starts, so the progress bar fades in
                        // while the presenter works.
                        EditImageChatPresenter.SEND -> {
                            view?.findViewById<View>(R.id.progressBar)?.let {
                                ViewUtils.fadeIn(baseActivity, it)
                            }
                        }
                        // The event data is the compressed file path, or the original path if
                        // compression failed, so a result is always returned once sending begins.
                        EditImageChatPresenter.COMPRESSED_IMAGE -> {
                            val message = view?.findViewById<EditText>(R.id.edtMessage)?.text
                            val flowStateResult = FlowStateResult(true)
                            flowStateResult.putExtra("image_path", data.data.toString())
                            flowStateResult.putExtra(
                                    "message",
                                    message?.trim().toString()
                            )
                            baseActivity.setResultAndFinish(flowStateResult)
                        }
                    }
                }
            }
        }

        private fun cropImage() {
            val flowState = FlowState(FlowStates.CROP_IMAGE)
            flowState.putExtra("image_path", imageEditPresenter.imagePath)
            // The subscription goes into the presenter's disposable bag so it is disposed with the
            // presenter; on failure or a missing extra the path stays unchanged.
            imageEditPresenter.getPresenterDisposable().add(baseActivity.performFlowOperationForResult(flowState).subscribe { flowStateResult ->
                if (flowStateResult.success) {
                    flowStateResult.getStringExtra("image_path")?.let {
                        imageEditPresenter.imagePath = it
                    }
                }
            })
        }

    }
