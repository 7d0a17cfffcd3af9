/*
 * Abstract data-binding base that holds the included share row binding and four bindable variables
 * (a title, a count, a status and a content detail) for subclasses to read when binding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveStreamControlsBindingBase extends ViewDataBinding {
   public final ShareViewBinding share;
   @Bindable
   protected String title;
   @Bindable
   protected Integer count;
   @Bindable
   protected ContentDetail.Status status;
   @Bindable
   protected ContentDetail detail;

   protected LiveStreamControlsBindingBase(Object bindingComponent, View root, int localFieldCount, ShareViewBinding share) {
      super(bindingComponent, root, localFieldCount);
      this.share = share;
   }
}
