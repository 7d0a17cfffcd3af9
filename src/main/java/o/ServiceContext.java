/*
 * Tells whether a Context is a Service, looking through one ContextThemeWrapper layer to its base
 * context; a deeper chain of wrappers is not unwrapped further.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ServiceContext {
  private ServiceContext() {}

  public static boolean isServiceContext(Context context) {
    Preconditions.checkNotNull(context, "context");
    Context realContext = context;
    if (realContext instanceof ContextThemeWrapper) {
      realContext = ((ContextThemeWrapper)realContext).getBaseContext();
    }
    return Service.class.isInstance(realContext);
  }

  public static final ServiceContext INSTANCE = new ServiceContext();
}
