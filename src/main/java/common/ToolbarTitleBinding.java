/*
 * Abstract data-binding class for a layout with a Toolbar and a CustomTextView title, exposing
 * both views and a bindable presenter.
 */
package common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.app.dream11.ui.CustomTextView;

import o.BaseMenuPresenter;

public abstract class ToolbarTitleBinding extends androidx.databinding.ViewDataBinding {
  @Bindable protected BaseMenuPresenter presenter;
  public final Toolbar toolbar;
  public final CustomTextView title;

  /**
   * Subclasses supply the two views already found in the inflated layout.
   */
  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
  }

}
