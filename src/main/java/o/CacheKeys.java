/*
 * Helpers for HTTP cache keys. They read a request body as UTF-8 text and fingerprint it by length
 * and hash. For POST requests they add that fingerprint to the URL as a query parameter. They also
 * extend a key with the first word of a JSON body's query and its resolved operation name.
 */
package o;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONObject;

public class CacheKeys {

    static public String bodyString(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final okio.Buffer collector = new okio.Buffer();
            // A missing body or a write failure ends in the catch, and the method returns null.
            copy.body().writeTo(collector);
            return collector.readUtf8();
        } catch (final Exception e) {
        }
        return null;
    }

    static public String appendOperation(String key, String data, Boolean POST) {
        try {
            // A null POST flag throws on unboxing and invalid JSON throws on parsing. Both are
            // caught, so the key comes back with whatever suffix was added before the failure.
            if (POST && (data != null)) {
                final JSONObject jsonObject = new JSONObject(data);

                if (jsonObject.has("query") && (jsonObject.getString("query").split(" ").length > 0)) {
                    final String op = jsonObject.getString("query").split(" ")[0];
                    key += "/" + op;
                }

                if (jsonObject.has("operationName")) {
                    final String opName = jsonObject.getString("operationName");
                    // Example: key k with body {"query":"query Foo","operationName":"Foo"} gives
                    // k/query/androidfull/ followed by resolve("Foo").
                    key += "/androidfull/" + OperationNames.resolve(opName);
                }
            }
        } catch (final Exception e) {
        }

        return key;
    }

    static public String hashKey(String bodyString) {
        if (bodyString != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(Integer.toString(bodyString.length()));
            sb.append("**");
            // Example: "abc" gives 3**96354. Two bodies with equal length and equal hashCode get
            // the same key.
            sb.append(Integer.toString(bodyString.hashCode()));
            return sb.toString();
        }

        return null;
    }

    static public HttpUrl withCacheIdentifier(Request request, String bodyString) {
        final HttpUrl.Builder builder = request.url().newBuilder();
        if ("POST".equalsIgnoreCase(request.method())) {
            final String cacheIdentifier = hashKey(bodyString);
            // A null body string adds no parameter, and non-POST URLs are rebuilt unchanged.
            if (cacheIdentifier != null) {
                builder.addQueryParameter("dream11CacheIdentifier", cacheIdentifier);
            }
        }

        return builder.build();
    }
}
