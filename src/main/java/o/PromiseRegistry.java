/*
 * Keeps one pending React promise per event name in a static map and settles it later from an
 * Outcome. Callers register a promise under a name. resolve looks the promise up and removes it
 * before resolving with the Success map or rejecting with the Failure error, so a registered
 * promise is settled at most once through here. Names with no pending promise are ignored.
 */
package o;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;

public final class PromiseRegistry {
   public static final PromiseRegistry INSTANCE = new PromiseRegistry();
   private static final HashMap<EventName, Promise> pending = new HashMap<>();

   private PromiseRegistry() {
   }

   /**
    * A null name is silently skipped, while a null callback fails the check. Registering a name
    * again replaces the earlier promise, which this registry then never settles.
    */
   public static void register(EventName name, Promise callback) {
      NullChecks.checkParameter(callback, "callback");
      if (name != null) {
         pending.put(name, callback);
      }

   }

   public static void remove(EventName name) {
      NullChecks.checkParameter(name, "name");
      pending.remove(name);
   }

   public static void resolve(EventName name, PromiseRegistry.Outcome result) {
      NullChecks.checkParameter(name, "name");
      NullChecks.checkParameter(result, "result");
      Promise promise = (Promise)pending.get(name);
      if (promise != null) {
         remove(name);
         if (result instanceof PromiseRegistry.Outcome.Success) {
            promise.resolve(((PromiseRegistry.Outcome.Success)result).getMap());
         } else if (result instanceof PromiseRegistry.Outcome.Failure) {
            promise.reject(((PromiseRegistry.Outcome.Failure)result).getError());
         }
      }

   }

   /**
    * Subclasses go through the byte-marker constructor, which ignores its argument and delegates
    * to the private one.
    */
   public abstract static class Outcome {
      private Outcome() {
      }

      public Outcome(byte marker) {
         this();
      }

      public static final class Failure extends PromiseRegistry.Outcome {
         private Throwable error;

         protected Failure() {
            super((byte)0);
         }

         public final Throwable getError() {
            return this.error;
         }
      }

      public static final class Success extends PromiseRegistry.Outcome {
         private final WritableNativeMap map;

         /**
          * With no argument, the outcome carries an empty map.
          */
         public Success() {
            this(new WritableNativeMap());
         }

         public Success(WritableNativeMap map) {
            super((byte)0);
            NullChecks.checkParameter(map, "map");
            this.map = map;
         }

         /**
          * A HashMap is first converted to a WritableNativeMap by MapConverter.
          */
         public Success(HashMap<String, Serializable> map) {
            this(MapConverter.toWritableMap(map));
         }

         public final WritableNativeMap getMap() {
            return this.map;
         }
      }
   }
}
