/*
 * Observable state for one selectable purchase option, read by data binding through its getters.
 * setProduct, setSelected and toggleSelected change fields and then call notifyChange so bound
 * views refresh. The handler field must be assigned through its setter before its getter is read.
 */
package o;

import androidx.databinding.BaseObservable;

import com.alneren.payment.paymentServices.Amount;

public final class RemoteInput$Source extends BaseObservable {
   private boolean enabled;
   private String extra = "";
   private String payableAmountText = "";
   public PurchaseSectionHandler purchaseSectionHandler;
   private String productTitle = "";
   private boolean selected;
   private String subtitle = "";
   private String suffix = "";
   private String title = "";
   private String description = "";

   public final PurchaseSectionHandler getPurchaseSectionHandler() {
      PurchaseSectionHandler handler = this.purchaseSectionHandler;
      // An unset handler goes to Checks.throwUninitialized with the field name.
      if(handler == null) {
         Checks.throwUninitialized("purchaseSectionHandler");
         handler = null;
      }

      return handler;
   }

   public final void setPurchaseSectionHandler(PurchaseSectionHandler handler) {
      Checks.checkParameterNotNull(handler, "<set-?>");
      this.purchaseSectionHandler = handler;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final String getPayableAmountText() {
      return this.payableAmountText;
   }

   public final String getProductTitle() {
      return this.productTitle;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getSuffix() {
      return this.suffix;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setProduct(String productTitle, Amount payableAmount, String suffix) {
      Checks.checkParameterNotNull(productTitle, "productTitle");
      Checks.checkParameterNotNull(payableAmount, "payableAmount");
      this.productTitle = productTitle;
      boolean hasSuffix;
      // A null suffix, or one TextChecks.isBlank accepts, counts as absent.
      if(suffix != null && !TextChecks.isBlank(suffix)) {
         hasSuffix = true;
      } else {
         hasSuffix = false;
      }

      String amountText = IUnusedAppRestrictionsBackportService$Stub.format(payableAmount);
      String text = amountText;
      // With a suffix, "/" is appended to the formatted amount: a formatted "10" with suffix
      // "month" stores "10/" and "month"; without one it stores "10" and an empty suffix.
      if(hasSuffix) {
         text = Checks.concat(amountText, "/");
      }

      this.payableAmountText = text;
      String newSuffix;
      if(hasSuffix && suffix != null) {
         newSuffix = suffix;
      } else {
         newSuffix = "";
      }

      this.suffix = newSuffix;
      // Listeners are notified once, after productTitle, payableAmountText and suffix are all
      // updated.
      this.notifyChange();
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
      this.notifyChange();
   }

   public final void toggleSelected() {
      // XOR with true flips the flag; setSelected already notifies, and the following line
      // notifies a second time.
      this.setSelected(this.selected ^ true);
      this.notifyChange();
   }

   public static interface PurchaseSectionHandler {
      void handle();
   }
}
