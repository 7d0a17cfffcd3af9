/*
 * Checks that three provider factories each call through a NetworkModule built with two nulls,
 * using whatever their own supplier returns. assertSame shows each built object keeps that exact
 * config instance. A supplier returning null yields a callback whose context is null.
 */
package o;

import static org.junit.Assert.assertSame;

import com.app.dream11.di.module.NetworkModule;

import org.junit.Test;

public class NetworkModuleFactoriesTest {
    @Test
    public void eachFactoryBuildsThroughTheModuleFromWhatItsProviderGives() {
        NetworkModule module = new NetworkModule(null, null);
        NetworkConfig serviceConfig = new NetworkConfig();
        NetworkClient.Config clientConfig = new NetworkClient.Config();

        NetworkService service = (NetworkService) MenuFactory.create(module, () -> serviceConfig).provide();
        NetworkClient client = NetworkProviderFactory.create(module, () -> clientConfig).get();
        CreateCallback callback = OnCreateProviderFactory.create(module, () -> null).get();

        assertSame(serviceConfig, service.getConfig());
        assertSame(clientConfig, client.getConfig());
        assertSame(null, callback.getContext());
    }
}
