/*
 * Abstract binding base for one benefit row; the generated subclass implements setTitle and
 * setIcon, and title and icon are the @Bindable values the layout reads.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base of one benefit row (view_pass_benefit): its title and icon. */
public abstract class ViewPassBenefitBinding extends ViewDataBinding {
   @Bindable
   protected String title;
   @Bindable
   protected Drawable icon;

   /**
    * localFieldCount goes to ViewDataBinding unchanged.
    */
   protected ViewPassBenefitBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setTitle(String title);

   public abstract void setIcon(Drawable icon);
}
