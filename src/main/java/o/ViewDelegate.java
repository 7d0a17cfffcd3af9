/*
 * React Native view-manager delegate, generic over the view type and its manager interface. It
 * adds no properties of its own and passes every property set straight to BaseViewManagerDelegate.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class ViewDelegate<T extends View, U extends BaseViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {

   public ViewDelegate(U viewManager) {
      super(viewManager);
   }

   @Override
   public void setProperty(T view, String propName, Object value) {
      super.setProperty(view, propName, value);
   }
}
