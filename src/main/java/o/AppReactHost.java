/*
 * Builds one React Native host in the constructor and hands that same host out from aj$a on every
 * call. The host keeps both class lists. Each time it asks for packages, it returns
 * MainReactPackage first and then a package that turns every listed class into a fresh instance
 * through create. Reflective failures are not swallowed: an error while making a module or view
 * manager becomes an IllegalStateException naming the class.
 */
package o;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.ag$a;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.getSignupData;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The React application that ReactNativeHelper.createHost builds: its host runs React Native's main
 * package and one package that makes the given native modules and view managers, each through its
 * (ReactApplicationContext) constructor or, without one, its no-argument constructor. Developer
 * support is on only in the debug flavour with the debugger enabled.
 */
public final class AppReactHost implements ag$a {
    private final getSignupData host;

    public AppReactHost(Application application, List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules,
                        List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers,
                        boolean debugFlavour, boolean debuggerEnabled) {
        this.host = new getSignupData(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                // Both flags must be true; a debug flavour with the debugger off still runs
                // without developer support.
                return debugFlavour && debuggerEnabled;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Arrays.<ReactPackage>asList(new MainReactPackage(), new ReactPackage() {
                    @Override
                    public List<NativeModule> createNativeModules(ReactApplicationContext context) {
                        List<NativeModule> modules = new ArrayList<>();
                        for (Class<? extends ReactContextBaseJavaModule> type : nativeModules) {
                            modules.add(create(type, context));
                        }
                        return modules;
                    }

                    @Override
                    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
                        List<ViewManager> managers = new ArrayList<>();
                        for (Class<? extends ViewManager<?, ?>> type : nativeViewManagers) {
                            managers.add(create(type, context));
                        }
                        return managers;
                    }
                });
            }
        };
    }

    /**
     * getConstructor sees only public constructors. A class with a public
     * (ReactApplicationContext) constructor receives the context, and one without it falls back to
     * the public no-argument constructor. If neither exists, the second lookup's
     * NoSuchMethodException reaches the outer catch. So does an exception thrown inside a
     * constructor, as InvocationTargetException, and both come out as IllegalStateException.
     */
    static <T> T create(Class<T> type, ReactApplicationContext context) {
        try {
            try {
                return type.getConstructor(ReactApplicationContext.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    @Override
    public getSignupData aj$a() {
        return host;
    }
}
