/*
 * Abstract binding base that exposes five text views of a login layout as final fields and keeps a
 * bindable LoginLinkViewModel reference for subclasses to fill.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public abstract class LoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginLinkViewModel viewModel;

  @NonNull public final D11TextView linkMobileText;

  @NonNull public final D11TextView tvHelp;

  @NonNull public final D11TextView tvNote;

  @NonNull public final D11TextView tvSkip;

  @NonNull public final D11TextView tvTerms;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * supplied view unchanged.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      D11TextView linkMobileText, D11TextView tvHelp, D11TextView tvNote, D11TextView tvSkip,
      D11TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkMobileText = linkMobileText;
    this.tvHelp = tvHelp;
    this.tvNote = tvNote;
    this.tvSkip = tvSkip;
    this.tvTerms = tvTerms;
  }
}
