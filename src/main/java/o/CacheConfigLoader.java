/*
 * Maps any input to the parsed API cache configuration; apply ignores its argument, fetches from
 * the HTTP interface and parses the result.
 */
package o;

import com.app.dream11.core.service.HttpInterface;

public final class CacheConfigLoader implements ValueMapper {
    public final HttpInterface httpInterface;

    public CacheConfigLoader(HttpInterface httpInterface2) {
        httpInterface = httpInterface2;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return CacheConfigParser.parse(httpInterface.getAPICacheConfiguration());
    }
}
