/*
 * Data-binding base for a chat message layout: the constructor hands the binding arguments to
 * ViewDataBinding and keeps the message text view, the timestamp view and an included locale
 * layout binding as final fields. viewModel starts null, since nothing here assigns it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class ChatMessageBinding extends androidx.databinding.ViewDataBinding {
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final LocaleLayoutBinding localeLayout;
    @Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageBinding(Object obj, View view, int i, LinkableCustomTextView linkableCustomTextView, CustomTextView customTextView, LocaleLayoutBinding localeLayout) {
        super(obj, view, i);
        this.messageText = linkableCustomTextView;
        this.timestampText = customTextView;
        this.localeLayout = localeLayout;
    }
}
