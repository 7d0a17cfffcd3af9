/*
 * Checks that the factory builds a ConfiguredService whose fields hold exactly the objects its
 * providers return. The first provider returns null and is not checked. The other eight map by
 * position, so the seventh fills bitmap and the eighth fills bitmap1.
 */
package app;

import static org.junit.Assert.assertSame;

import java.util.concurrent.Executor;

import org.junit.Test;

public class ConfiguredServiceFactoryTest {

    @Test
    public void eachProviderFillsItsOwnPartOfTheService() {
        MorphService morph = new MorphService() { };
        UsabilityService usable = new UsabilityService() { };
        ImplementationService impl = new ImplementationService() { };
        // Runs each task at once on the calling thread.
        Executor executor = Runnable::run;
        BundleService bundle = new BundleService() { };
        BitmapService bitmap = new BitmapService() { };
        BitmapService bitmap1 = new BitmapService() { };
        EntryService entry = new EntryService() { };

        // provide builds the service; the cast shows the factory's product is a ConfiguredService.
        ConfiguredService service = (ConfiguredService) ConfiguredServiceFactory.create(() -> null, () -> morph, () -> usable,
                () -> impl, () -> executor, () -> bundle, () -> bitmap, () -> bitmap1, () -> entry).provide();

        // assertSame shows that each field is the provided instance itself.
        assertSame(morph, service.morph);
        assertSame(usable, service.usable);
        assertSame(impl, service.impl);
        assertSame(executor, service.executor);
        assertSame(bundle, service.bundle);
        assertSame(bitmap, service.bitmap);
        assertSame(bitmap1, service.bitmap1);
        assertSame(entry, service.entry);
    }
}
