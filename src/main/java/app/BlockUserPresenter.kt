/*
 * Presenter for a block-user sheet that builds its view model from the sheet's flow state and
 * sends the block request on a block click. A block click shows progress, runs the mutation on
 * WorkScheduler and handles the result on UiScheduler. Success and error both hide progress and
 * post the same CancelEvent as the cancel button, then tell the optional listener.
 */
package app

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState

class BlockUserPresenter(
    val socialFeature: SocialFeature,
    private val listener: BlockUserListener?
) : BasePresenter(), BlockUserViewModel.ActionListener {

    override fun initializeVM(): BlockUserViewModel {
        return createBlockRequest()
    }

    fun createBlockRequest(): BlockUserViewModel {
        return BlockUserViewModel(
            userId,
            teamName,
            this
        )
    }

    override fun onBlockClicked(selectedOption: Int) {
        showHideProgressBar(true)
        // The guid is read from the flow state at click time.
        blockUser(selectedOption, guid)
        trackBlockEvent("yes")
    }

    override fun onCancelClicked() {
        postViewEvent(CancelEvent(EVENT_TYPE, null))
        trackBlockEvent("cancel")
    }

    fun blockUser(selectedOption: Int, guid: String) {
        compositeDisposable.add(
            socialFeature
                .blockUser(selectedOption, guid)
                .subscribeOn(WorkScheduler.get())
                .observeOn(UiScheduler.get())
                .subscribe(::onBlockSuccess, ::onBlockError)
        )
    }

    fun onBlockSuccess(data: BlockMutation.Data) {
        showHideProgressBar(false)
        postViewEvent(CancelEvent(EVENT_TYPE, null))
        // If blockV2 is null, the listener gets no call, though progress is still hidden and the
        // event posted.
        data.blockV2?.run {
            listener?.onConnectionStatusUpdate(this.status)
            listener?.onSuccess(this.message)
        }
    }

    fun onBlockError(throwable: Throwable) {
        showHideProgressBar(false)
        postViewEvent(CancelEvent(EVENT_TYPE, null))
        // The listener gets the error as mapped by socialFeature.mapError, not the raw throwable.
        listener?.onError(socialFeature.mapError(throwable))
    }

    /**
     * These getters cast flowState on every read, so it must be a BlockUserBottomSheetFlowState
     * before any of them is used.
     */
    val userId: Int
        get() = (flowState as BlockUserBottomSheetFlowState).userId

    val guid: String
        get() = (flowState as BlockUserBottomSheetFlowState).gUid

    val source: String
        get() = (flowState as BlockUserBottomSheetFlowState).source

    val teamName: String
        get() = (flowState as BlockUserBottomSheetFlowState).teamName

    // Reports the clicked button of the block sheet for the blocked user and source screen.
    fun trackBlockEvent(btnClicked: String?) {
        // A null button name is sent as an empty string.
        runInBackground {
            socialFeature.trackEvent(
                BtnClickEvent(
                    ObjectName(userId.toString()),
                    ButtonName(btnClicked ?: ""),
                    ScreenName(source)
                )
            )
        }
    }

    companion object {
        val EVENT_TYPE = 1
    }
}
