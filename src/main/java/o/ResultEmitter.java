/*
 * Sends Outcome results to JavaScript as named app events through React's
 * RCTNativeAppEventEmitter. A static map ties each event name to the ReactContext registered for
 * it. emit looks that context up and calls dispatchEvent, which sends the Success map or the
 * Failure error only while the context has an active Catalyst instance, and can then drop the
 * registration. The Default variants let a bit in defaults force that removal.
 */
package o;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;

import java.util.HashMap;

public final class ResultEmitter {
   public static final ResultEmitter INSTANCE = new ResultEmitter();
   private static final HashMap<EventName, ReactContext> contexts = new HashMap<>();

   private ResultEmitter() {
   }

   // Uses true for removeAfter when bit 8 of defaults is set.
   public static void dispatchEventDefault(ReactContext context, String eventName, PromiseRegistry.Outcome result, boolean removeAfter, int defaults) {
      // For example, defaults of 12 forces removal in both helpers, while 4 alone leaves this
      // helper on the caller's value.
      dispatchEvent(context, eventName, result, (defaults & 8) != 0 ? true : removeAfter);
   }

   public static final void dispatchEvent(ReactContext context, String eventName, PromiseRegistry.Outcome result, boolean removeAfter) {
      NullChecks.checkParameter(eventName, "eventName");
      NullChecks.checkParameter(result, "result");
      // A null context, such as one for a name never registered, or an inactive instance sends
      // nothing and also skips the removal.
      if (context != null) {
         if (context.hasActiveCatalystInstance()) {
            RCTNativeAppEventEmitter emitter;
            if (result instanceof PromiseRegistry.Outcome.Success) {
               emitter = (RCTNativeAppEventEmitter)context.getJSModule(RCTNativeAppEventEmitter.class);
               if (emitter != null) {
                  emitter.emit(eventName, ((PromiseRegistry.Outcome.Success)result).getMap());
               }
            } else if (result instanceof PromiseRegistry.Outcome.Failure) {
               emitter = (RCTNativeAppEventEmitter)context.getJSModule(RCTNativeAppEventEmitter.class);
               if (emitter != null) {
                  PromiseRegistry.Outcome.Failure failure = (PromiseRegistry.Outcome.Failure)result;
                  emitter.emit(eventName, failure.getError());
               }
            }

            // The removal follows the emit attempt even when no emitter was found.
            if (removeAfter) {
               remove(new EventName(eventName));
            }
         }
      }
   }

   // Uses true for removeAfter when bit 4 of defaults is set.
   public static void emitDefault(EventName name, PromiseRegistry.Outcome result, boolean removeAfter, int defaults) {
      emit(name, result, (defaults & 4) != 0 ? true : removeAfter);
   }

   public static final void emit(EventName name, PromiseRegistry.Outcome result, boolean removeAfter) {
      NullChecks.checkParameter(name, "name");
      NullChecks.checkParameter(result, "result");
      dispatchEvent((ReactContext)contexts.get(name), name.getName(), result, removeAfter);
   }

   public static void register(EventName name, ReactContext context) {
      NullChecks.checkParameter(name, "name");
      NullChecks.checkParameter(context, "context");
      // Registering a name again replaces the earlier context.
      contexts.put(name, context);
   }

   public static void remove(EventName name) {
      NullChecks.checkParameter(name, "name");
      contexts.remove(name);
   }
}
