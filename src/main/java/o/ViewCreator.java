/*
 * Wraps React Native's UIManagerModule and looks up native views by their React tag.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.UIManagerModule;

/** Finds the native views that React made for the tags a list cell binds. */
public final class ViewCreator {
    private final UIManagerModule uiManager;

    public ViewCreator(UIManagerModule uiManager) {
        this.uiManager = uiManager;
    }

    /** The view React made under this tag; viewName is the binding's name for it on the JS side. */
    public View createView(int tag, String viewName) {
        // The lookup uses tag alone, through UIManagerModule.resolveView.
        return uiManager.resolveView(tag);
    }
}
