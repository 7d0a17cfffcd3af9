/*
 * Package registered with React Native that contributes no view managers and exactly four native
 * modules: DdSdk, DdLogs, DdTrace and DdRum, each built on the supplied application context.
 */
package o;

import com.datadog.reactnative.DdLogs;
import com.datadog.reactnative.DdRum;
import com.datadog.reactnative.DdSdk;
import com.datadog.reactnative.DdTrace;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public final class ReactModulePackage implements com.facebook.react.ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        NullChecks.checkParameter(reactContext, "reactContext");
        return ArrayListFactory.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
            NullChecks.checkParameter(reactContext, "reactContext");
            // The first three modules are built with (null, 2, null) after the context, while
            // DdRum takes only the context. ArrayListFactory.listOf turns the array into a list,
            // keeping the order shown.
            return ArrayListFactory.listOf(new ReactContextBaseJavaModule[]
                    {(ReactContextBaseJavaModule)new DdSdk(reactContext, null, 2, null),
                     (ReactContextBaseJavaModule)new DdLogs(reactContext, null, 2, null),
                     (ReactContextBaseJavaModule)new DdTrace(reactContext, null, 2, null),
                     (ReactContextBaseJavaModule)new DdRum(reactContext)});

    }
}
