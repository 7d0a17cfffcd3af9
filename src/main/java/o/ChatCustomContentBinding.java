/*
 * Abstract ViewDataBinding exposing four views of a chat message layout, three D11TextViews and
 * one ImageView, as final fields beside the bindable ChatMessageVM.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatCustomContentBinding extends ViewDataBinding {
  @Bindable
  protected ChatMessageVM vm;
  public final D11TextView timeText;
  public final ImageView avatarImage;
  public final D11TextView nameText;
  public final D11TextView statusText;

  protected ChatCustomContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      D11TextView timeText, ImageView avatarImage, D11TextView nameText, D11TextView statusText) {
    // Component, root and local field count go to ViewDataBinding; the views are only stored here,
    // never bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
