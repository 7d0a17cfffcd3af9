/*
 * Apollo interceptor for automatic persisted queries. The first attempt leaves out the query
 * document. If the server says it lacks the query or doesn't support persisted queries, the
 * request is sent again. interceptAsync sends the changed request down the chain, and its inner
 * callback passes each response to retryIfNeeded, which reads the GraphQL error messages. The
 * volatile disposed flag, set by dispose, stops later responses from being passed on.
 */
package o;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.ApolloLogger;
import com.apollographql.apollo.api.internal.Function;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class PersistedQueryInterceptor implements ApolloInterceptor {
   private volatile boolean disposed;
   private final ApolloLogger logger;
   final boolean persistedQueryEnabled;

   public PersistedQueryInterceptor(ApolloLogger logger, boolean persistedQueryEnabled) {
      this.logger = logger;
      this.persistedQueryEnabled = persistedQueryEnabled;
   }

   public void dispose() {
      this.disposed = true;
   }

   /**
    * Returns true at the first error whose message equals PersistedQueryNotFound, ignoring case;
    * an empty list gives false.
    */
   boolean hasPersistedQueryNotFound(List<Error> errors) {
      Iterator<Error> iterator = errors.iterator();

      boolean found;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         found = "PersistedQueryNotFound".equalsIgnoreCase(iterator.next().message());
      } while(!found);

      return true;
   }

   boolean hasPersistedQueryNotSupported(List<Error> errors) {
      Iterator<Error> iterator = errors.iterator();

      boolean found;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         found = "PersistedQueryNotSupported".equalsIgnoreCase(iterator.next().message());
      } while(!found);

      return true;
   }

   public void interceptAsync(final ApolloInterceptor.InterceptorRequest request, final ApolloInterceptorChain chain, final Executor dispatcher, final ApolloInterceptor.CallBack callBack) {
      ApolloInterceptor.InterceptorRequest.Builder builder = request.toBuilder().sendQueryDocument(false).autoPersistQueries(true);
      boolean persisted;
      // GET is used when the request asks for it or persisted queries are enabled; GET stays off
      // only when both are false.
      if(!request.useHttpGetMethodForQueries && !this.persistedQueryEnabled) {
         persisted = false;
      } else {
         persisted = true;
      }

      chain.proceedAsync(builder.useHttpGetMethodForQueries(persisted).build(), dispatcher, new ApolloInterceptor.CallBack() {
         public void onResponse(ApolloInterceptor.InterceptorResponse response) {
            // After dispose the response is dropped, and neither onResponse nor onCompleted
            // reaches the caller.
            if(!PersistedQueryInterceptor.this.disposed) {
               Optional<ApolloInterceptor.InterceptorRequest> retryRequest = PersistedQueryInterceptor.this.retryIfNeeded(request, response);
               if(retryRequest.isPresent()) {
                  // The retry is handed the caller's callback directly, so its response skips this
                  // check and this interceptor retries at most once per call.
                  chain.proceedAsync(retryRequest.get(), dispatcher, callBack);
               } else {
                  callBack.onResponse(response);
                  callBack.onCompleted();
               }
            }
         }

         public void onFetch(ApolloInterceptor.FetchSourceType sourceType) {
            callBack.onFetch(sourceType);
         }

         // Completion reaches the caller from onResponse, after the retry decision, so a
         // completion for a response that causes a retry is not passed on.
         public void onCompleted() {
         }
         public void onFailure(ApolloException e) {
            callBack.onFailure(e);
         }
      });
   }

   // Decides whether the request has to be re-sent with the full query document.
   Optional<ApolloInterceptor.InterceptorRequest> retryIfNeeded(final ApolloInterceptor.InterceptorRequest request, ApolloInterceptor.InterceptorResponse response) {
      // An absent parsed response gives absent, meaning no retry; otherwise not-found is checked
      // before not-supported.
      return response.parsedResponse.flatMap(new Function() {
         Optional<ApolloInterceptor.InterceptorRequest> checkResponse(Response result) {
            if(result.hasErrors()) {
               if(PersistedQueryInterceptor.this.hasPersistedQueryNotFound(result.errors())) {
                  ApolloLogger log = PersistedQueryInterceptor.this.logger;
                  StringBuilder message = new StringBuilder();
                  message.append("GraphQL server couldn't find Automatic Persisted Query for operation name: ");
                  message.append(request.operation.name().name());
                  message.append(" id: ");
                  message.append(request.operation.operationId());
                  log.w(message.toString());
                  // The retry keeps the persisted-query flag but also sends the full document, so
                  // the server receives the query text this time.
                  return Optional.of(request.toBuilder().autoPersistQueries(true).sendQueryDocument(true).build());
               }

               if(PersistedQueryInterceptor.this.hasPersistedQueryNotSupported(result.errors())) {
                  PersistedQueryInterceptor.this.logger.e("GraphQL server doesn't support Automatic Persisted Queries");
                  // Returning the caller's original request resends it without the changes made in
                  // interceptAsync.
                  return Optional.of(request);
               }
            }

            return Optional.absent();
         }

         public Object apply(Object value) {
            return this.checkResponse((Response)value);
         }
      });
   }
}
