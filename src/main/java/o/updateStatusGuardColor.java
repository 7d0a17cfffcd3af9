/*
 * Abstract data-binding class for a chat input bar, exposing its text view, layout and image view
 * as fields, and a bindable view model.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.garmeza.design.textview.D11TextView;

public abstract class updateStatusGuardColor extends ViewDataBinding {
  public final D11TextView textView;

  public final LinearLayout layout;

  public final ImageView imageView;

  @Bindable
  protected ChatWindowInputBarVM viewModel;

  /**
   * The three views are passed in by the generated subclass, which also implements setViewModel to
   * store the model and rebind.
   */
  protected updateStatusGuardColor(Object _bindingComponent, View _root, int _localFieldCount,
      D11TextView textView, LinearLayout layout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.layout = layout;
    this.imageView = imageView;
  }

  public abstract void setViewModel(ChatWindowInputBarVM viewModel);
}
