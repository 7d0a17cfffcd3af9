/*
 * Renders a follow/unfollow control whose inner helper binds a presenter from the app-wide
 * component and routes view events from it. Event type 3 opens an unblock bottom sheet, type 1
 * opens an unfollow confirmation dialog, and type 4 sends a privacy message through the follow
 * data's listener. Both the sheet and the dialog need an activity context, which unwrapContext
 * recovers from the view's context; when it cannot, nothing is shown. Confirming an unfollow
 * writes the follow status back to the presenter before asking it to confirm the change.
 */
package com.app.dream11.social.profilerecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import common.AppComponent
import common.ConfirmDialog
import o.FollowData
import common.FollowUnFollowPresenter
import o.FollowUnfollowVM
import common.ViewEvent

class FollowUnFollowComponent : FrameLayout {

    /**
     * Lazily fetched from the AppComponent singleton. It is declared before componentHelper so the
     * delegate is ready if the helper requests it during construction.
     */
    private val followUnFollowPresenter: FollowUnFollowPresenter by lazy {
        AppComponent.getInstance().getFollowUnFollowPresenter()
    }
    val componentHelper: ComponentHelper<FollowUnfollowVM> = FollowPresenterHelper()

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    inner class FollowPresenterHelper : ComponentHelper<FollowUnfollowVM>(this@FollowUnFollowComponent) {

        override fun getBindingVariableId(): Int {
            return BR.presenter
        }

        override fun getScreenPresenter(): FollowUnFollowPresenter {
            return followUnFollowPresenter
        }

        override fun getLayout(): Int {
            return R.layout.follow_unfollow_layout
        }

        // The base handler runs first; unknown event types and objects that are not ViewEvent get
        // no extra handling here.
        override fun onViewEvent(o: Any) {
            super.onViewEvent(o)
            if (o is ViewEvent) {
                // 3: unblock the user, 1: confirm unfollow, 4: privacy setting changed
                when ((o as ViewEvent).getEventType()) {
                    3 -> {
                        unblockUser()
                    }
                    1 -> {
                        showUnfollowDialog(getComponent().context)
                    }
                    // Silently skipped when followData or its listener is null.
                    4 -> {
                        (getPresenter() as FollowUnFollowPresenter).followData?.let { it ->
                            it.listener?.showMessage(context.getString(R.string.privacy_setting_changed))
                        }
                    }
                }
            }

        }

    }

    /**
     * Ignored unless the helper's presenter is a FollowUnFollowPresenter.
     */
    fun setData(data: FollowData) {
        if (componentHelper.getPresenter() is FollowUnFollowPresenter) {
            (componentHelper.getPresenter() as FollowUnFollowPresenter).setData(data)
        }
    }

    /**
     * Proceeds only when followData, its id, its profile and that profile's userId are all
     * non-null; otherwise nothing is shown.
     */
    private fun unblockUser() {
        followUnFollowPresenter.followData?.let {
            it.id?.let { id ->
                followUnFollowPresenter.followData?.profile?.let { profile ->
                    profile.userId?.let { userId ->
                        val unBlockUserBottomSheet =
                                UnBlockUserBottomSheet(followUnFollowPresenter.unblockArgs)
                        // A missing userName or userImage is passed on as an empty string.
                        unBlockUserBottomSheet.flowState =
                                UnBlockUserBottomSheetFlowState(
                                        userId = id.toInt(),
                                        userAvtar = userId,
                                        userName = followUnFollowPresenter.followData?.userName ?: "",
                                        userImage = followUnFollowPresenter.followData?.userImage
                                                ?: ""
                                )
                        // The sheet is shown only if the unwrapped context is a BaseActivity,
                        // using its supportFragmentManager with the tag unblock_user.
                        unwrapContext(context)?.let { (it as? BaseActivity)?.supportFragmentManager }
                                ?.let {
                                    unBlockUserBottomSheet.show(it, "unblock_user")
                                }
                    }
                }

            }
        }
    }

    private fun showUnfollowDialog(_context: Context) {
        // If the context cannot be unwrapped, no dialog appears; inside apply, this is the
        // unwrapped context handed to ConfirmDialog.
        unwrapContext(_context)?.apply {
            val actionListener = object : ConfirmDialog.ActionListener {
                // The negative button only writes false to the follow status; nothing is
                // confirmed.
                override fun onNegativeButtonClicked() {
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).setFollowStatus(
                            false
                    )
                }

                // Writes true to the follow status and only then calls confirmStatusChange.
                override fun onPositiveButtonClicked() {
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).setFollowStatus(
                            true
                    )
                    if (componentHelper.getPresenter() is FollowUnFollowPresenter) {
                        (componentHelper.getPresenter() as FollowUnFollowPresenter).confirmStatusChange()
                    }
                }

                // Closing with the cross leaves the presenter untouched.
                override fun onCrossButtonClicked() {
                }
            }
            // The title takes the name from the page view model, while the description below uses
            // followData's userName, or an empty string if that is missing.
            val title = _context.resources.getString(
                    R.string.do_you_want_to_unfollow_username,
                    componentHelper.getPresenter()?.getPageVM()?.getUserName()
            )
            val description = _context.resources.getString(
                    R.string.user_will_not_get_access_to_your_content,
                    (componentHelper.getPresenter() as FollowUnFollowPresenter).followData?.userName
                            ?: ""
            )
            val yesBtn = _context.resources.getString(R.string.unfollow_user_button)
            val cancelBtn = _context.resources.getString(R.string.cancel_Text)
            ConfirmDialog(
                    this,
                    actionListener,
                    title,
                    description,
                    yesBtn,
                    cancelBtn,
                    null,
                    null
            ).show()
        }

    }

    // Returns the activity itself, or the base context of a single theme wrapper, else null.
    private fun unwrapContext(context: Context): Context? {
        // A ContextThemeWrapper that is not itself a BaseActivity is unwrapped just once, so a
        // deeper wrapper chain yields its intermediate base context.
        if (context is BaseActivity) {
            return context
        }
        return if (context is ContextThemeWrapper) {
            context.baseContext
        } else {
            null
        }
    }

}
