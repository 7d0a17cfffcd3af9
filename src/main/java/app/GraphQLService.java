/*
 * Each operation returns an Observable of Apollo Responses typed by the operation's result T.
 * getHomeApi builds the home feed's calls on top of query.
 */
package app;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

/**
 * Runs GraphQL operations as observables of their responses.
 */
public interface GraphQLService {
    <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);

    <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation);

    /** The home feed's requests, run through this service. */
    default HomeApi getHomeApi() {
        // Every call makes a new HomeApi. Its only state is this service, so instances behave
        // alike.
        return new HomeApi(this);
    }

    /** As query, through the client made for React's requests. */
    <T> Observable<Response<T>> queryReact(Query<? extends Operation.Data, T, ? extends Operation.Variables> query);
}
