/*
 * Declares the views a user avatar layout binding exposes: an icon, a circular avatar image,
 * title, subtitle and badge texts, and a bindable UserAvatarVM. Subclasses pass the views and
 * local field count to the constructor, which hands component, root and count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class UserAvatarBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final CircularImageView avatar;
  @NonNull
  public final D11TextView title;
  @NonNull
  public final D11TextView subtitle;
  @NonNull
  public final D11TextView badgeText;
 @Bindable protected UserAvatarVM viewModel;

  protected UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon
    , CircularImageView avatar
    , D11TextView title
    , D11TextView subtitle
    , D11TextView badgeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.badgeText = badgeText;
  }
}
