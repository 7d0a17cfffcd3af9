/*
 * Data-binding class for a layout whose container holds three included view_pass_benefit rows:
 * ad-free, HD and cast. Each row gets a fixed title string and drawable from resources, and no
 * bound variable feeds them. A bit mask tracks pending work. Bit 8 means the fixed texts and icons
 * must be set again, while bits 1, 2 and 4 mark a whole-object change reported by the ad-free, HD
 * or cast child.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LiveStreamControlsBinding extends PassBenefitsBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEW_IDS;
   private long dirtyFlags;

   static {
      // Seven views are mapped: index 0 is the root, 1 the container holding the three includes,
      // 2–4 the included rows, and 5–6 the header and illustration found by id.
      INCLUDES = new ViewDataBinding.IncludedLayouts(7);
      INCLUDES.setIncludes(1, new String[]{"view_pass_benefit", "view_pass_benefit", "view_pass_benefit"}, new int[]{2, 3, 4}, new int[]{R.layout.view_pass_benefit, R.layout.view_pass_benefit, R.layout.view_pass_benefit});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.detailsHeader, 5);
      VIEW_IDS.put(R.id.liveStreamIllustration, 6);
   }

   public LiveStreamControlsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
   }

   private LiveStreamControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices 2–4 become the three child bindings handed to the parent, with 3 local fields. The
      // root and container tags are cleared once mapping is done, and each child is registered as
      // contained. The invalidateAll call at the end forces the first full bind.
      super(bindingComponent, root, 3, (ViewPassBenefitBinding)bindings[2], (ViewPassBenefitBinding)bindings[3], (ViewPassBenefitBinding)bindings[4]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.setContainedBinding(this.adFreeBinding);
      this.setContainedBinding(this.hdBinding);
      this.setContainedBinding(this.castBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing, so any pending child bits 1, 2 and 4 are dropped.
         // executeBindings runs every child regardless of those bits, and bit 8 forces titles and
         // icons to be set again.
         this.dirtyFlags = 8L;
      }

      this.adFreeBinding.invalidateAll();
      this.hdBinding.invalidateAll();
      this.castBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.adFreeBinding.hasPendingBindings()) {
         return true;
      } else if (this.hdBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.castBinding.hasPendingBindings();
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.adFreeBinding.setLifecycleOwner(owner);
      this.hdBinding.setLifecycleOwner(owner);
      this.castBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids 0, 1 and 2 stand for the ad-free, HD and cast children; any other id
      // reports no change.
      switch(localFieldId) {
      case 0:
         return this.onAdFreeChanged(fieldId);
      case 1:
         return this.onHdChanged(fieldId);
      case 2:
         return this.onCastChanged(fieldId);
      default:
         return false;
      }
   }

   private boolean onAdFreeChanged(int fieldId) {
      // Only a whole-object change (BR._all) sets bit 1; any other field id returns false and
      // leaves the mask alone.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onHdChanged(int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onCastChanged(int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // The mask is copied and zeroed under the lock, so a change that arrives during the bind
         // sets bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 8 reloads titles and drawables from the root's resources and context. For
      // example, flags equal to 2 (HD changed) set no text and go straight to the child passes.
      if ((flags & 8L) != 0L) {
         this.adFreeBinding.setTitle(this.getRoot().getResources().getString(R.string.fc_payments_ad_free_icon_title));
         this.adFreeBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.fc_live_stream_ad_free));
         this.hdBinding.setTitle(this.getRoot().getResources().getString(R.string.fc_payments_hd_icon_title));
         this.hdBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.fc_live_stream_hd));
         this.castBinding.setTitle(this.getRoot().getResources().getString(R.string.fc_payments_cast_icon_title));
         this.castBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.fc_live_stream_cast));
      }

      this.executeBindingsOn(this.adFreeBinding);
      this.executeBindingsOn(this.hdBinding);
      this.executeBindingsOn(this.castBinding);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
