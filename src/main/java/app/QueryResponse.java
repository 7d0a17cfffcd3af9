/*
 * Wraps an Apollo response; getData hands on its data, which Apollo leaves null when the response
 * brought only errors.
 */
package app;

import com.apollographql.apollo.api.Response;

/**
 * One GraphQL query's response, as the app's repositories hand it on.
 */
public final class QueryResponse<T> {
    private final Response<T> response;

    public QueryResponse(Response<T> response) {
        this.response = response;
    }

    public T getData() {
        return response.getData();
    }
}
