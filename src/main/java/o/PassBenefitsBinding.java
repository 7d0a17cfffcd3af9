/*
 * An abstract data-binding base that exposes one nested ViewPassBenefitBinding per included row; a
 * generated subclass sets each one once in its constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base of the live-stream benefits block: its three included benefit rows. */
public abstract class PassBenefitsBinding extends ViewDataBinding {
   public final ViewPassBenefitBinding adFreeBinding;
   public final ViewPassBenefitBinding hdBinding;
   public final ViewPassBenefitBinding castBinding;

   protected PassBenefitsBinding(Object bindingComponent, View root, int localFieldCount, ViewPassBenefitBinding adFreeBinding, ViewPassBenefitBinding hdBinding, ViewPassBenefitBinding castBinding) {
      // localFieldCount, the number of observed fields, goes to ViewDataBinding unchanged.
      super(bindingComponent, root, localFieldCount);
      this.adFreeBinding = adFreeBinding;
      this.hdBinding = hdBinding;
      this.castBinding = castBinding;
   }
}
