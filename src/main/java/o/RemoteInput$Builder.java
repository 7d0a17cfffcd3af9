/*
 * List item whose bound layout receives an observable label holding the plain text of an HTML
 * description.
 */
package o;

import android.text.Html;

import androidx.databinding.ViewDataBinding;

public final class RemoteInput$Builder extends BindingItem {
   private final ObservableLabel label = new ObservableLabel();

   public RemoteInput$Builder(int layoutId) {
      super(layoutId);
   }

   @Override
   protected void bind(ViewDataBinding binding) {
      if(binding != null) {
         binding.setVariable(RemoteInput.descriptionId, this.label);
      }

   }

   public final void setDescription(String desc) {
      Checks.checkParameterNotNull(desc, "desc");
      // Html.fromHtml parses the markup and toString drops the styling, so tags such as <b> leave
      // only their text.
      this.label.setText(Html.fromHtml(desc).toString());
   }
}
