/*
 * Declares the @Bindable ChatMessageVM slot for a chat message binding that has no views of its
 * own, and passes its construction arguments straight to ViewDataBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class AbstractChatMessageBinding extends ViewDataBinding {
  @Bindable
  protected ChatMessageVM mViewModel;

  protected AbstractChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
