package o;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {
   // Walks down the ContextWrapper chain until a context of the requested type is found.
   public static <T> T findContextOfType(Context context, Class<? extends T> type) {
      while(!type.isInstance(context)) {
         if(!(context instanceof ContextWrapper)) {
            // A null context also ends here, since it is neither the requested type nor a wrapper.
            return null;
         }

         Context previous = context;
         context = ((ContextWrapper)context).getBaseContext();
         // A wrapper whose base is itself would loop forever, so stop with no match.
         if(previous == context) {
            return null;
         }
      }

      return (T)context;
   }
}
