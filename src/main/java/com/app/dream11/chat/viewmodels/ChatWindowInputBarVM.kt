/*
 * Holds data-bound state for a chat input bar. Each typedText change is pushed into a private Rx
 * field, and combineLatest joins that field with the connection stream to recompute the send and
 * GIF flags. Typing and clicks are forwarded to the optional handler; while it is null they do
 * nothing.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import o.OnEditTextListener as KeyListener

class ChatWindowInputBarVM(
    private val shouldShowGifOption: Boolean,
    isConnectionEstablished: Observable<Boolean>,
    var chatInputBarHandler: IChatInputBarHandler? = null,
    val editTextKeyListener: KeyListener? = null,
) :
    BaseObservable() {

    val currentUrlPreview = ObservableField<UrlPreviewVM>()
    val currentReplyToMessage = RxObservableField<ReplyToMessageVM?>()
    val isFileSendingEnabled = RxObservableField(isConnectionEstablished.map { it })

    val challengeCTATextVisibility = ObservableBoolean(true)

    /**
     * The setter fires a binding change and feeds typingTextField so the combined flags update. It
     * also reports the trimmed text to the handler on every assignment, including the clear after
     * a send.
     */
    @get:Bindable
    var typedText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(111)
            typingTextField.set(field)
            chatInputBarHandler?.onUserMessageTyping(field.trim())
        }

    /**
     * Sends the trimmed text with any URL preview, then clears the field through the setter, which
     * turns sending off.
     */
    val onSendButtonClicked: () -> Unit = {
        chatInputBarHandler?.onSendTextMessageRequested(
            typedText.trim(),
            currentUrlPreview.get()?.urlPreview
        )
        typedText = ""
    }

    val onAddImageClicked: () -> Unit? = {
        chatInputBarHandler?.onAddImageClick()
    }

    val onAddGifClicked: () -> Unit? = {
        chatInputBarHandler?.onAddGIFClick()
    }

    val onCreateContestClicked: () -> Unit? = {
        chatInputBarHandler?.onCreateContestClick()
    }

    private val typingTextField = RxObservableField(typedText)
    /**
     * True only when connected and the text has a non-whitespace character; for example, "  "
     * gives false.
     */
    val isMessageSendingEnabled = RxObservableField(
        Observable.combineLatest(
            isConnectionEstablished,
            typingTextField.asObservable(),
        ) { connected: Boolean, typedText: String ->
            typedText.isNotBlank() && connected
        }
    )

    val isInputReplyPreviewVisible = RxObservableField(false)

    /**
     * Needs truly empty text, not just blank text, so "  " hides the GIF option while sending
     * stays off.
     */
    val isGifEnabled = RxObservableField(
        Observable.combineLatest(
            typingTextField.asObservable(),
            isInputReplyPreviewVisible.asObservable(),
            isConnectionEstablished
        ) { typedText: String,
            isPreviewVisible: Boolean,
            isConnected: Boolean ->
            typedText.isEmpty() && !isPreviewVisible && isConnected && shouldShowGifOption
        }
    )

    fun resetReplyMessage() {
        this.currentReplyToMessage.set(null)
        this.isInputReplyPreviewVisible.set(false)
    }

    fun onMessageTextFocusChanged(isFocused: Boolean) {
        // The hint shows only when the field is unfocused and empty.
        challengeCTATextVisibility.set(!isFocused && typedText.isEmpty())
    }
}
