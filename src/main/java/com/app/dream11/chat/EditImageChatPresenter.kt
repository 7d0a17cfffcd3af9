/*
 * Holds the state and logic behind the image edit screen. It builds the VM from
 * CropShareImageFlowState extras, keeps the VM's connection status current, and posts integer
 * ViewEvents that the fragment acts on. Sending compresses the image on a background scheduler and
 * posts COMPRESSED_IMAGE with the resulting path. The imagePath property writes through to the VM,
 * so it needs initializeVM to have run.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import common.BackgroundSchedulers
import common.BasePresenter
import common.DisposableBag
import common.UiSchedulers
import common.ViewEvent

class EditImageChatPresenter constructor(private val chatFeature: IChatFeature) : BasePresenter<EditChatImageVM>(), ImageEditHandler {

    companion object {
        const val CANCEL = 1
        const val ROTATE = 2
        const val SEND = 3
        const val COMPRESSED_IMAGE = 4
        /**
         * Used as both the width and the height bound passed to compressImage.
         */
        const val CHAT_IMAGE_MAX_SIZE = 1080
    }

    override fun initializeVM(): EditChatImageVM {
        return EditChatImageVM(this).apply {
            // If the flow state is of another type, the path and message become empty and the VM
            // keeps its default title.
            imagePath = imagePathFromFlowState
            setTypedMessage(messageFromFlowState)
            titleFromFlowState?.let {
                title = it
            }
            subscribeForConnectionEvents(this)
        }
    }

    val imagePathFromFlowState: String
        get() = (flowState as? CropShareImageFlowState)?.imagePath ?: ""

    val messageFromFlowState: String
        get() = (flowState as? CropShareImageFlowState)?.message ?: ""

    val titleFromFlowState: String?
        get() = (flowState as? CropShareImageFlowState)?.screenTitle

    fun subscribeForConnectionEvents(vm: EditChatImageVM): Boolean {
        return compositeDisposable.add(chatFeature.subscribeNetworkConnectionEventHandler()
                .subscribe({ connectionEvent ->
                    setConnectionEventToVM(vm, connectionEvent)
                }, {
                    // An error is reported as CONNECTION_ERROR, and no further events follow from
                    // that stream.
                    setConnectionEventToVM(vm, ConnectionEvent.CONNECTION_ERROR)
                }))
    }

    fun setConnectionEventToVM(vm: EditChatImageVM, connectionEvent: ConnectionEvent) {
        vm.connectionStatus = connectionEvent
    }

    override fun onSendClick() {
        // The flag is set first, then SEND is posted, then compression starts.
        pageVM.isFileSendingStarted = true
        postViewEvent(ViewEvent(SEND, null))
        compressImage(pageVM.imagePath)
    }

    override fun onCancelClick() {
        postViewEvent(ViewEvent(CANCEL, null))
    }

    override fun onRotateClick() {
        postViewEvent(ViewEvent(ROTATE, null))
    }

    fun compressImage(filePath: String): Boolean {
        return compositeDisposable.add(chatFeature.compressImage(filePath, CHAT_IMAGE_MAX_SIZE, CHAT_IMAGE_MAX_SIZE)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .subscribe({ file -> onImageCompressed(file.absolutePath) }, { onImageCompressed(filePath) }))
    }

    fun onImageCompressed(compressedImagePath: String) {
        showHideProgressBar(false)
        postViewEvent(ViewEvent(COMPRESSED_IMAGE, compressedImagePath))
    }

    /**
     * Exposed so the fragment's crop-flow subscription shares the presenter's disposal.
     */
    fun getPresenterDisposable(): DisposableBag {
        return compositeDisposable
    }

    var imagePath: String
        get() = pageVM.imagePath
        set(imagePath) {
            pageVM.imagePath = imagePath
        }

}
