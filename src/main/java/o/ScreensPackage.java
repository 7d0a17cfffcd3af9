/*
 * React Native package that registers the rnscreens view managers and supplies no native modules.
 * React Native calls createNativeModules and createViewManagers when it assembles the package
 * list. The returned managers expose screen containers, screens, screen stacks, stack header
 * config, header subviews and the search bar to JavaScript.
 */
package o;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.rnscreens.ScreenContainerViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager;
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager;
import com.swmansion.rnscreens.ScreenStackViewManager;
import com.swmansion.rnscreens.ScreenViewManager;
import com.swmansion.rnscreens.SearchBarManager;

import java.util.List;

public final class ScreensPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No native modules are supplied; this package only contributes views.
        return ArrayListFactory.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates a new instance of every manager.
        return ArrayListFactory.listOf(new ViewManager[]{new ScreenContainerViewManager(), new ScreenViewManager(), new ScreenStackViewManager(), new ScreenStackHeaderConfigViewManager(), new ScreenStackHeaderSubviewManager(), new SearchBarManager()});
    }
}
