/*
 * Base binding for a chat message layout that keeps a linkable message text view and a timestamp
 * text view, stored exactly as passed to the constructor, next to a protected @Bindable
 * ChatMessageVM for which this class defines no setter.
 */
package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class AbstractChatMessageTextBinding extends ViewDataBinding {
  public final LinkableCustomTextView messageText;

  public final CustomTextView timestampText;

  @Bindable
  protected ChatMessageVM mViewModel;

  protected AbstractChatMessageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkableCustomTextView messageText, CustomTextView timestampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.timestampText = timestampText;
  }
}
