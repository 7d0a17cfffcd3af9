/*
 * Checks that ChainProvider.INSTANCE keeps the first request factory it builds and returns it for
 * later calls, whatever their URL, name or flag. It also checks the factory's client URL: the base
 * URL, then "query", the given name and the operation name, joined by slashes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.dream11.core.service.graphql.api.AccountQuery;

import java.util.Collections;

import org.junit.Test;

/** One Apollo request factory serves the process; without client reuse each operation gets its own path. */
public class ChainProviderTest {

    @Test
    public void theFirstChainStaysAndPointsEachOperationAtItsPath() {
        NetworkClient client = new NetworkClient(new NetworkClient.Config());
        // INSTANCE holds its chain for the whole process, so the URL asserted below comes from
        // this call only if no earlier test in the same JVM has called getChain.
        ApolloRequestFactory chain = ChainProvider.INSTANCE.getChain(client, "https://x.test/graphql", "androidfull",
                Collections.<CustomTypeAdapterEntry<?>>emptyList(), false);
        assertSame(chain, ChainProvider.INSTANCE.getChain(client, "https://y.test", "other",
                Collections.<CustomTypeAdapterEntry<?>>emptyList(), true));
        assertEquals("https://x.test/graphql/query/androidfull/Account",
                chain.getApolloClient(new AccountQuery()).getServerUrl().toString());
    }
}
