package o;

import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class PersistedQueryInterceptor implements ApolloInterceptor {
   /**
    * Volatile because it is set by the caller and read inside the response callback, which may run
    * on the dispatcher.
    */
   private volatile boolean disposed;
   private final InterceptorLogger logger;
   final boolean persistedQueryEnabled;

   public PersistedQueryInterceptor(InterceptorLogger logger, boolean persistedQueryEnabled) {
      this.logger = logger;
      this.persistedQueryEnabled = persistedQueryEnabled;
   }

   /**
    * After this, later responses are dropped and the caller's callback is never invoked for them.
    */
   public void Instrument() {
      this.disposed = true;
   }

   /**
    * Stops at the first error whose message matches, ignoring case. An empty list gives false.
    */
   boolean hasPersistedQueryNotFound(List<GraphQlError> errors) {
      Iterator<GraphQlError> iterator = errors.iterator();

      boolean found;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         found = "PersistedQueryNotFound".equalsIgnoreCase(iterator.next().message());
      } while(!found);

      return true;
   }

   boolean hasPersistedQueryNotSupported(List<GraphQlError> errors) {
      Iterator<GraphQlError> iterator = errors.iterator();

      boolean found;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         found = "PersistedQueryNotSupported".equalsIgnoreCase(iterator.next().message());
      } while(!found);

      return true;
   }

   public void values(final ApolloInterceptor.InstrumentAction request, final InterceptorChain chain, final Executor dispatcher, final ApolloInterceptor.values callBack) {
      ApolloInterceptor.InstrumentAction.InstrumentAction_2 builder = request.valueOf().InstrumentAction(false).values(true);
      boolean persisted;
      // Either the request's own flag or the interceptor-wide setting turns this on.
      if(!request.HaptikSDK$a && !this.persistedQueryEnabled) {
         persisted = false;
      } else {
         persisted = true;
      }

      chain.proceedAsync(builder.$values(persisted).values(), dispatcher, new ApolloInterceptor.values() {
         public void InstrumentAction(ApolloInterceptor.Instrument response) {
            if(!PersistedQueryInterceptor.this.disposed) {
               Optional<ApolloInterceptor.InstrumentAction> retryRequest = PersistedQueryInterceptor.this.retryIfNeeded(request, response);
               // The retry reports straight to the caller's callback, so a failing retry is never
               // retried again.
               if(retryRequest.isPresent()) {
                  chain.proceedAsync(retryRequest.get(), dispatcher, callBack);
               } else {
                  callBack.InstrumentAction(response);
                  callBack.values();
               }
            }
         }

         public void Instrument(ApolloInterceptor.FetchSourceType sourceType) {
            callBack.Instrument(sourceType);
         }

         // Completion of the first attempt is not forwarded. The caller is completed after the
         // delivered response or by the retried chain.
         public void values() {
         }
         public void values(ApolloException e) {
            callBack.values(e);
         }
      });
   }

   // Decides whether the request has to be re-sent with the full query document.
   Optional<ApolloInterceptor.InstrumentAction> retryIfNeeded(final ApolloInterceptor.InstrumentAction request, ApolloInterceptor.Instrument response) {
      // An absent payload yields absent, so the response is delivered unchanged.
      return response.values.flatMap(new MappingFunction() {
         Optional<ApolloInterceptor.InstrumentAction> checkResponse(ApolloResponse result) {
            if(result.hasErrors()) {
               // Not-found is checked before not-supported, so a response with both errors takes
               // this branch.
               if(PersistedQueryInterceptor.this.hasPersistedQueryNotFound(result.errors())) {
                  InterceptorLogger log = PersistedQueryInterceptor.this.logger;
                  StringBuilder message = new StringBuilder();
                  message.append("GraphQL server couldn't find Automatic Persisted Query for operation name: ");
                  message.append(request.InstrumentAction.name().name());
                  message.append(" id: ");
                  message.append(request.InstrumentAction.operationId());
                  log.warn(message.toString());
                  return Optional.of(request.valueOf().values(true).InstrumentAction(true).values());
               }

               if(PersistedQueryInterceptor.this.hasPersistedQueryNotSupported(result.errors())) {
                  PersistedQueryInterceptor.this.logger.error("GraphQL server doesn't support Automatic Persisted Queries");
                  // The original request is sent again unchanged.
                  return Optional.of(request);
               }
            }

            // Responses with no errors or other errors are passed through without retry.
            return Optional.absent();
         }

         public Object apply(Object value) {
            return this.checkResponse((ApolloResponse)value);
         }
      });
   }
}
