/*
 * Runs GraphQL queries and mutations through Apollo clients and returns RxJava Observables that
 * emit the Response or fail with an error. query and mutate get a client per operation from one
 * factory and queryReact from another, and each passes its call through toObservable and then
 * mapErrorToHostModel. toObservable turns an HTTP failure into a GraphQLError and fails the stream
 * when a response lists GraphQL errors, judged by the first one. Details come from each error's
 * custom attributes under fixed keys set in the constructor, and an optional handler may replace
 * any error at the end.
 */
package app;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.garmeza.infra.graphql.models.GraphQLError;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import o.TextChecks;

public final class GraphQLServiceImpl<Q extends Throwable> implements GraphQLService {

    /**
     * Factory that picks the Apollo client for an operation in queryReact; apolloClient plays the
     * same role for query and mutate.
     */
    private final Mapper<Operation<?, ?, ?>, ApolloClient> reactApolloClient;

    private final String statusKey;
    private final String errorKey;
    private final String msgCodeKey;
    private final String msgTextKey;
    private final String msgTitleKey;
    private final String msgActionTitleKey;
    private final String codeKey;
    private final String messageKey;
    private final String defaultErrorMessage;
    /**
     * Optional replacement for errors reaching subscribers; the constructor does not check it, so
     * it may be null, and mapErrorWithCallback then leaves errors unchanged.
     */
    private final Mapper<Throwable, Q> errorHandler;
    private final Mapper<Operation<?, ?, ?>, ApolloClient> apolloClient;

    /**
     * Builds the transport-level fallback for one call; the call is captured so the resulting
     * error can name its operation.
     */
    private static <T> Function<Throwable, ObservableSource<? extends Response<T>>> errorMapper(final ApolloCall<T> call) {
        return throwable -> toErrorResponse(call, throwable);
    }

    /**
     * An ApolloHttpException becomes a GraphQLError holding the HTTP message, status code and
     * operation name, e.g. an HTTP 401 on an operation named GetUser gives GraphQLError(message,
     * 401, "GetUser"); any other throwable is re-emitted unchanged.
     */
    private static final ObservableSource toErrorResponse(ApolloCall call, Throwable throwable) {
        NullChecks.checkParameter((Object) call, "$call");
        NullChecks.checkParameter((Object) throwable, "it");
        String operationName = call.operation().name().name();
        Observable observable;
        if (throwable instanceof ApolloHttpException) {
            String message = ((ApolloHttpException) throwable).message();
            NullChecks.checkExpression((Object) message, "it.message()");
            int code = ((ApolloHttpException) throwable).code();
            observable = Observable.error((Throwable) (new GraphQLError(message, code, operationName)));
        } else {
            observable = Observable.error(throwable);
        }

        return (ObservableSource) observable;
    }

    /**
     * Final error stage of every public call: it sees transport errors from toErrorResponse and
     * GraphQLErrors from toObservableResponse alike.
     */
    private final <T> Function<Throwable, ObservableSource<? extends Response<T>>> mapErrorToHostModel() {
        return throwable -> mapErrorWithCallback(this, throwable);
    }

    /**
     * The handler's result replaces the error only when it is non-null; with no handler or a null
     * result the original throwable is emitted.
     */
    private static final ObservableSource mapErrorWithCallback(GraphQLServiceImpl outer, Throwable throwable) {
        NullChecks.checkParameter((Object) outer, "this$0");
        NullChecks.checkParameter((Object) throwable, "it");
        Throwable mapped = throwable;
        Mapper handler = outer.errorHandler;
        if (handler != null) {
            Throwable result = (Throwable) handler.invoke(throwable);
            if (result != null) {
                mapped = result;
            }
        }

        return (ObservableSource) Observable.error(mapped);
    }

    /**
     * The client is created from the operation itself, so the factory can choose a client per
     * query.
     */
    @Override
    public <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends
            Operation.Variables> query) {
        NullChecks.checkParameter((Object) query, "query");
        ApolloQueryCall queryCall = this.apolloClient.invoke(query).query(query);
        NullChecks.checkExpression((Object) queryCall, "createApolloClient(query).query(query)");
        Observable observable = this.toObservable((ApolloCall) queryCall).onErrorResumeNext(this.mapErrorToHostModel());
        NullChecks.checkExpression((Object) observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
        return observable;
    }

    @Override
    public <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends
            Operation.Variables> mutation) {
        NullChecks.checkParameter((Object) mutation, "mutation");
        ApolloMutationCall mutationCall = this.apolloClient.invoke(mutation).mutate(mutation);
        NullChecks.checkExpression((Object) mutationCall, "createApolloClient(mutation).mutate(mutation)");
        Observable observable = this.toObservable((ApolloCall) mutationCall).onErrorResumeNext(this.mapErrorToHostModel());
        NullChecks.checkExpression((Object) observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
        return observable;
    }

    /**
     * Same pipeline as query, but the client comes from the react client factory.
     */
    @Override
    public <T> Observable<Response<T>> queryReact(Query<? extends Operation.Data, T, ? extends
            Operation.Variables> query) {
        NullChecks.checkParameter((Object) query, "query");
        ApolloQueryCall queryCall = this.reactApolloClient.invoke(query).query(query);
        NullChecks.checkExpression((Object) queryCall, "createReactApolloClient(query).query(query)");
        Observable observable = this.toObservable((ApolloCall) queryCall).onErrorResumeNext(this.mapErrorToHostModel());
        NullChecks.checkExpression((Object) observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
        return observable;
    }

    /**
     * Every public call goes through this overload, so response errors are always checked with
     * allowErrors set to false.
     */
    private final <T> Observable<Response<T>> toObservable(ApolloCall<T> call) {
        return this.toObservable(call, false);
    }

    /**
     * Order matters: onErrorResumeNext sits before flatMap, so only failures of the Apollo call
     * itself become HTTP GraphQLErrors, while errors raised for a response's content bypass that
     * mapper and go straight downstream.
     */
    private final <T> Observable<Response<T>> toObservable(ApolloCall<T> call, final boolean allowErrors) {
        final Observable observable = Rx2Apollo.from(call).onErrorResumeNext(errorMapper(call))
                .flatMap(res -> mapResponse(this, allowErrors, (Response) res));
        NullChecks.checkExpression((Object) observable, "from(call)\n             \u2026Error(res, allowErrors) }");
        return observable;
    }

    private static final ObservableSource mapResponse(GraphQLServiceImpl outer, boolean allowErrors, Response res) {
        NullChecks.checkParameter((Object) outer, "this$0");
        NullChecks.checkParameter((Object) res, "res");
        return outer.toObservableResponse(res, allowErrors);
    }

    /**
     * Returns null when the response has no error list or an empty one, otherwise the first
     * non-null result of extractError; since extractError always builds a GraphQLError, the first
     * listed error decides, e.g. errors [A, B] yield the model of A.
     */
    public final <T> GraphQLError getFirstError(Response<T> tResponse, boolean allowErrors) {
        NullChecks.checkParameter((Object) tResponse, "tResponse");
        GraphQLError errorModel = null;
        List<Error> errors = tResponse.errors();
        if (errors != null) {
            if (!((Collection) errors).isEmpty()) {
                Iterator<Error> iterator = errors.iterator();

                while (iterator.hasNext()) {
                    Error errorItem = iterator.next();
                    GraphQLError error = this.extractError(errorItem, tResponse.operation().name().name(),
                            allowErrors);
                    errorModel = error;
                    if (error != null) {
                        break;
                    }
                }

                return errorModel;
            }
        }

        return null;
    }

    /**
     * Turns one response into a one-item source: the response itself when getFirstError finds
     * nothing, otherwise an error source with the GraphQLError, so any listed error fails the
     * whole stream.
     */
    private final <T> ObservableSource<Response<T>> toObservableResponse(Response<T> response, boolean
            allowErrors) {
        Response<T> tResponse = response;
        GraphQLError errorModel = this.getFirstError(response, allowErrors);
        ObservableSource source;
        if (errorModel != null) {
            Observable errorObservable = Observable.error((Throwable) errorModel);
            NullChecks.checkExpression((Object) errorObservable, "{\n            Observable\u2026ror(errorModel)\n        }");
            source = (ObservableSource) errorObservable;
        } else {
            Observable justObservable = Observable.just(tResponse);
            NullChecks.checkExpression((Object) justObservable, "just(tResponse)");
            source = (ObservableSource) justObservable;
        }

        return source;
    }

    /**
     * A GraphQLError is built on every path through this method, so callers never receive null
     * from it.
     */
    private final GraphQLError extractError(Error responseError, String operationName, boolean
            allowErrors) {
        Map<String, Object> map = responseError.customAttributes();
        // Without a status attribute the result keeps only the error's own message, with status 0
        // and empty code and action title.
        if (!map.isEmpty() && map.containsKey(this.statusKey)) {
            Object statusValue = map.get(this.statusKey);
            Number statusNumber;
            // Only a BigDecimal status is read; any other type leaves the status at 0, e.g.
            // BigDecimal 404 gives 404 while a status held as a String gives 0.
            if (statusValue instanceof BigDecimal) {
                statusNumber = (BigDecimal) statusValue;
            } else {
                statusNumber = null;
            }

            int statusCode = 0;
            if (statusNumber != null) {
                statusCode = statusNumber.intValue();
            }

            // These stay empty unless the nested error map is read; with allowErrors set and a
            // status other than 403, the result carries the status with empty code, title and
            // message and is still non-null.
            String errorCode = "";
            String actionTitle = "";
            String errorMessage = "";
            // With errors allowed, only a 403 status has its error details read.
            if (!allowErrors || statusCode == 403) {
                Object errorValue = map.get(this.errorKey);
                Map errorMap;
                // Details sit in a nested map under the error key; if that entry is missing or not
                // a map, the empty defaults above are kept.
                if (errorValue instanceof Map) {
                    errorMap = (Map) errorValue;
                } else {
                    errorMap = null;
                }

                if (errorMap != null) {
                    Object msgCode = errorMap.get(this.msgCodeKey);
                    if (msgCode instanceof String) {
                        errorCode = (String) msgCode;
                    } else {
                        errorCode = "";
                    }

                    Object msgText = errorMap.get(this.msgTextKey);
                    String errorText;
                    if (msgText instanceof String) {
                        errorText = (String) msgText;
                    } else {
                        errorText = this.defaultErrorMessage;
                    }

                    // The title is looked up but not passed on.
                    errorMap.get(this.msgTitleKey);

                    Object msgActionTitle = errorMap.get(this.msgActionTitleKey);
                    if (msgActionTitle instanceof String) {
                        actionTitle = (String) msgActionTitle;
                    } else {
                        actionTitle = "";
                    }

                    Object codeValue = errorMap.get(this.codeKey);
                    String code;
                    if (codeValue instanceof String) {
                        code = (String) codeValue;
                    } else {
                        code = "";
                    }

                    // A non-blank "code" takes precedence over "MsgCode".
                    if (!TextChecks.isBlank((CharSequence) code)) {
                        errorCode = code;
                    }

                    // Message choice, worked: message "" with MsgText "Bad input" gives "Bad
                    // input"; both missing gives the default message; a non-blank message always
                    // wins.
                    Object messageValue = errorMap.get(this.messageKey);
                    String message;
                    if (messageValue instanceof String) {
                        message = (String) messageValue;
                    } else {
                        message = "";
                    }

                    if (!TextChecks.isBlank((CharSequence) message)) {
                        errorMessage = message;
                    } else {
                        errorMessage = errorText;
                    }
                }
            }

            return new GraphQLError(operationName, statusCode, errorCode, actionTitle, errorMessage);
        }

        // Reached when the custom attributes are empty or lack the status key.
        return new GraphQLError(operationName, 0, "", "", responseError.message());
    }

    /**
     * Only the two client factories go through NullChecks; errorHandler is stored as given.
     */
    public GraphQLServiceImpl(Mapper<? super Operation<?, ?, ?>, ApolloClient> createApolloClient,
                              Mapper<? super Operation<?, ?, ?>, ApolloClient> createReactApolloClient,
                              Mapper<? super Throwable, ? extends Q> errorHandler) {
        NullChecks.checkParameter((Object) createApolloClient, "createApolloClient");
        NullChecks.checkParameter((Object) createReactApolloClient, "createReactApolloClient");
        this.apolloClient = (Mapper) createApolloClient;
        this.reactApolloClient = (Mapper) createReactApolloClient;
        this.errorHandler = (Mapper) errorHandler;
        // Fixed attribute keys and fallback text used by extractError; changing one changes which
        // server fields are read.
        this.statusKey = "status";
        this.errorKey = "error";
        this.msgCodeKey = "MsgCode";
        this.msgTextKey = "MsgText";
        this.msgTitleKey = "MsgTitle";
        this.msgActionTitleKey = "MsgActionTitle";
        this.codeKey = "code";
        this.messageKey = "message";
        this.defaultErrorMessage = "Something went wrong, please try again";
    }
}
