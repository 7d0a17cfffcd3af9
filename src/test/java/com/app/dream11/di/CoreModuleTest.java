/*
 * Checks under Robolectric that CoreModule's provider methods return the very objects the started
 * application already holds, and that the generated factories built over the module hand out those
 * same instances. Every check uses assertSame, so identity, not equality, is what must hold.
 */
package com.app.dream11.di;

import static org.junit.Assert.assertSame;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

import o.AnimationUpdateProviderFactory;
import o.AppInitializer;
import o.CompanionWidgetProviderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreModuleTest {

    @Test
    public void theModuleHandsOutWhatTheApplicationStarted() {
        CoreModule module = new CoreModule();

        assertSame(DataHolderFactory.getInstance().getProvider(), module.provideDataProvider());
        assertSame(ServiceFactory.getInstance().componentProvider, module.provideDrawProvider());
        assertSame(AppInitializer.instance, module.provideCompanion());
        // The companion must be bound to the application Robolectric created, which shows the
        // start ran before the module was asked.
        assertSame(RuntimeEnvironment.getApplication(), AppInitializer.instance.getApplication());
        assertSame(AppInitializer.instance, CompanionWidgetProviderFactory.create(module).get());
        assertSame(module.provideOptionalTitles(), AnimationUpdateProviderFactory.create(module).get());
    }
}
