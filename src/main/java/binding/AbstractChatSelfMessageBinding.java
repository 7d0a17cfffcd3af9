/*
 * Base binding for a chat message row that keeps the bubble layout, profile picture, linkable
 * message text and user name views, stored as passed after the binding component, root and local
 * field count go to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class AbstractChatSelfMessageBinding extends ViewDataBinding {
  public final ChatBubbleLayout chatBubbleLayout;

  public final ImageView profilePic;

  public final LinkableCustomTextView messageText;

  public final CustomTextView userNameText;

  @Bindable
  protected ChatMessageVM mViewModel;

  protected AbstractChatSelfMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatBubbleLayout chatBubbleLayout, ImageView profilePic,
      LinkableCustomTextView messageText, CustomTextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBubbleLayout = chatBubbleLayout;
    this.profilePic = profilePic;
    this.messageText = messageText;
    this.userNameText = userNameText;
  }
}
