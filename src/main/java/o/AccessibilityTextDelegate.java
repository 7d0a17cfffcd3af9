/*
 * Makes screen readers announce the view as a button with no collection item position, and takes
 * the spoken description from the supplied mapper for each view.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityTextDelegate extends AccessibilityDelegateCompat {
   public final ValueMapper<View, String> descriptionProvider;

   public AccessibilityTextDelegate(ValueMapper<? super View, String> onAccessibility) {
      super();
      this.descriptionProvider = (ValueMapper<View, String>)onAccessibility;
   }

   public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      if(info != null) {
         info.setClassName(Button.class.getName());
      }

      if(info != null) {
         info.setCollectionItemInfo(null);
      }

      // The mapper runs each time the node is initialized, so the description follows the view's
      // state at that moment.
      if(view != null && info != null) {
         info.setContentDescription(this.descriptionProvider.invoke(view));
      }

   }
}
