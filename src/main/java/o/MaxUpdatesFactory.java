/*
 * Builds a ContextService over the application context, or over the given context when
 * getApplicationContext returns null.
 */
package o;

import android.content.Context;

public class MaxUpdatesFactory {

  public static ContextService create(Context context) {
    Context applicationContext = context.getApplicationContext();
    return new ContextServiceImpl(
        new ContextServiceBackend(applicationContext != null ? applicationContext : context));
  }
}
