/*
 * Gives this layout the setter name setUrlPreviewVM and passes the value to the shared
 * setViewModel, so binding logic stays in one place.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;

/**
 * The link preview under another user's message (layout_url_preview_chat_message_other). It binds
 * the same views as {@link UrlPreviewMessageBindingImpl}, which does all its work.
 */
public class UrlPreviewChatMessageOtherBinding extends UrlPreviewMessageBindingImpl {
    public UrlPreviewChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Any view model, including null, goes straight to setViewModel.
     */
    public void setUrlPreviewVM(UrlPreviewVM urlPreviewVM) {
        setViewModel(urlPreviewVM);
    }
}
