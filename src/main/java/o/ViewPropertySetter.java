/*
 * Setter contract for a view's animation, presentation style, orientations, status bar, visibility
 * and transparency properties. Each setter takes the target view and the new value.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewPropertySetter<T extends View> {
   void setAnimated(T view, boolean animated);

   void setAnimationType(T view, String animationType);

   void setHardwareAccelerated(T view, boolean hardwareAccelerated);

   void setIdentifier(T view, int identifier);

   void setPresentationStyle(T view, String presentationStyle);

   void setStatusBarTranslucent(T view, boolean statusBarTranslucent);

   /**
    * The orientations arrive as a React Native ReadableArray rather than a Java list.
    */
   void setSupportedOrientations(T view, ReadableArray supportedOrientations);

   void setTransparent(T view, boolean transparent);

   void setVisible(T view, boolean visible);
}
