/*
 * ApiProviderFactory.create, given a NetworkModule and a provider of IApi, yields a provider whose
 * Retrofit instance uses the base URL the IApi returns.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.network.IApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiProviderFactoryTest {

    @Test
    public void theClientGoesToTheServerThatTheApiNames() {
        IApi api = () -> "http://localhost:8080/plugger/";
        ApiProviderFactory factory = ApiProviderFactory.create(new NetworkModule(), () -> api);

        assertEquals("http://localhost:8080/plugger/", factory.get().getRetrofit().baseUrl().toString());
    }
}
