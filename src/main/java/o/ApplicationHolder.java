/*
 * Keeps one Application in a static field for app-wide access; setApplication must run first,
 * since getApplication returns null until then.
 */
package o;

import android.app.Application;

public final class ApplicationHolder {
   public static final ApplicationHolder INSTANCE = new ApplicationHolder();
   private static Application application;

   private ApplicationHolder() {
   }

   public static void setApplication(Application application) {
      ParameterChecks.checkNotNullParameter(application, "application");
      ApplicationHolder.application = application;
   }

   public static Application getApplication() {
      return application;
   }
}
