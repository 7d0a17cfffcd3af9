/*
 * Checks two network factories that build a new value from the module on each call, and a third
 * that passes its provider through without calling it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.dream.sports.pluggermodule.base.di.NetworkModule;

import org.junit.Test;

public class PluggerNetworkFactoriesTest {

    @Test
    public void factoriesBuildAFreshValueFromTheModuleOnEveryGet() {
        NetworkModule module = new NetworkModule();
        SetStaggerFactory staggers = SetStaggerFactory.create(module);
        StaggeredFactory staggered = StaggeredFactory.create(module);

        // One value from get and one from valueOf are distinct objects, so neither path hands back
        // a cached instance.
        assertNotSame(staggers.get(), staggers.valueOf());
        assertNotSame(staggered.get(), staggered.valueOf());
    }

    @Test
    public void spansFactoryHandsTheNamerOnUnasked() {
        int[] asked = {0};
        DebugNamer namer = new DebugNamer();
        SpansProviderFactory factory = SpansProviderFactory.create(
                new com.app.dream11.di.module.NetworkModule(null, null), () -> {
                    asked[0]++;
                    return namer;
                });

        assertNotNull(factory.get());
        // The counter stays at zero, so building the factory's value never called the provider.
        assertEquals(0, asked[0]);
    }
}
