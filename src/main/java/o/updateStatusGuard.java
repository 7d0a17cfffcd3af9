/*
 * Abstract data-binding class that holds one bindable Boolean; generated subclasses implement
 * setValue to store it and refresh the bound views.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class updateStatusGuard extends ViewDataBinding {
  @Bindable protected Boolean value;

  protected updateStatusGuard(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(Boolean value);
}
