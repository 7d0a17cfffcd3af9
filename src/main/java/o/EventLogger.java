package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventLogger {
   /**
    * Records a count of dropped log events together with the reason and source.
    */
   void log(long count, LogEventDropped.Reason reason, String source);

   void flush();

   MetricsSnapshot next();
}
