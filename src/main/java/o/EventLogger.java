package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Map;

public interface EventLogger {
   /**
    * Records a count of dropped log events together with the reason and source.
    */
   void log(long count, LogEventDropped.Reason reason, String source);

   void flush();

   MetricsSnapshot next();

   Companion Companion = new Companion();

   /** The payment kit's event sender under this name: each event goes to AnalyticsClient. */
   final class Companion {
      private Companion() {
      }

      public static void logEvent(String name, Map<String, ?> params) {
         AnalyticsClient.MerchantKey.track(name, params);
      }
   }
}
