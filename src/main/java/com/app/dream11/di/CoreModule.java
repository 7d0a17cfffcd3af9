/*
 * Supplies shared objects through annotated provider methods, each of which reads an existing
 * singleton or static field instead of building a new object. The data and component providers are
 * each passed to addFragmentOnAttachListener.InstrumentAction with a label before being returned,
 * and the companion provider runs AppInitializer setup on every call.
 */
package com.app.dream11.di;

import android.app.Application;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import java.util.ArrayList;
import java.util.List;

import o.ActivityResultContracts$OpenMultipleDocuments;
import o.ActivityResultContracts$TakePicture;
import o.AppInitializer;
import o.CompanionWidget;
import o.ComponentProvider;
import o.Holder;
import o.Titled;
import o.TitleHolder;
import o.addFragmentOnAttachListener;
import o.setReturnTransition;

public final class CoreModule {
    @setReturnTransition
    public final Holder<Titled> provideOptionalTitles() {
        // The raw Holder cast lets the static titles field be returned as Holder<Titled> without a
        // generic type check.
        return (Holder) TitleHolder.titles;
    }

    @setReturnTransition
    public final IAppDataProvider provideDataProvider() {
        IAppDataProvider provider = DataHolderFactory.getInstance().getProvider();
        addFragmentOnAttachListener.InstrumentAction(provider, "getInstance().provider");
        return provider;
    }

    @setReturnTransition
    public final ComponentProvider provideDrawProvider() {
        ComponentProvider provider = ServiceFactory.getInstance().componentProvider;
        addFragmentOnAttachListener.InstrumentAction(provider, "getInstance().provider");
        return provider;
    }

    @setReturnTransition
    public final ActivityResultContracts$TakePicture provideTakePicture() {
        return (ActivityResultContracts$TakePicture) ActivityResultContracts$OpenMultipleDocuments.InstrumentAction;
    }

    @setReturnTransition
    public final CompanionWidget provideCompanion() {
        AppInitializer appInitializer = AppInitializer.instance;
        DreamApplication instance = DreamApplication.getInstance();
        addFragmentOnAttachListener.InstrumentAction(instance, "getInstance()");
        // Init runs before setFlag(false) and before instance is read, so the returned object
        // reflects that setup; every call repeats it with a new empty list.
        AppInitializer.init((Application) instance, (List) new ArrayList());
        AppInitializer appInitializer2 = AppInitializer.instance;
        AppInitializer.setFlag(false);
        return (CompanionWidget) AppInitializer.instance;
    }
}
