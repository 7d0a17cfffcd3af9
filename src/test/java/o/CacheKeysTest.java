/*
 * Checks how the parts of a GraphQL cache key are built from a POST and that a GET yields none of
 * them. The body text feeds both the operation path and the hash key, and withCacheIdentifier adds
 * that hash key to the URL only for a POST.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

/** The cache key parts of a GraphQL POST: its body, operation path and body hash. */
public class CacheKeysTest {

    @Test
    public void aPostIsKeyedByItsOperationAndBodyHash() {
        String body = "{\"query\":\"query Foo { a }\",\"operationName\":\"Foo\"}";
        Request post = new Request.Builder().url("https://x.test/graphql")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        assertEquals(body, CacheKeys.bodyString(post));
        // The operation segment is appended only when the flag is true, so false leaves the key
        // unchanged.
        assertEquals("k/query/androidfull/Foo", CacheKeys.appendOperation("k", body, true));
        assertEquals("k", CacheKeys.appendOperation("k", body, false));
        // hashKey is the length, "**", then String.hashCode: "ab" has length 2 and hash 97 × 31 +
        // 98 = 3105.
        assertEquals("2**3105", CacheKeys.hashKey("ab"));
        assertEquals(CacheKeys.hashKey(body), CacheKeys.withCacheIdentifier(post, body).queryParameter("dream11CacheIdentifier"));
        Request get = new Request.Builder().url("https://x.test/a").build();
        // A GET has no body, so there is no text and no identifier parameter is added.
        assertNull(CacheKeys.bodyString(get));
        assertNull(CacheKeys.withCacheIdentifier(get, body).queryParameter("dream11CacheIdentifier"));
    }
}
