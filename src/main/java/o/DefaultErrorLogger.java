/*
 * Supplies one shared cache error logger that does nothing with the errors it receives, creating
 * it lazily on the first request.
 */
package o;

import com.facebook.cache.common.CacheErrorLogger;

public class DefaultErrorLogger implements CacheErrorLogger {
   private static DefaultErrorLogger instance = null;

   private DefaultErrorLogger() {
   }

   public static DefaultErrorLogger getInstance() {
      DefaultErrorLogger logger;
      // Locking on the class makes the null check and the creation one step, so concurrent first
      // callers all get the same instance.
      synchronized(DefaultErrorLogger.class) {
         if(instance == null) {
            DefaultErrorLogger created = new DefaultErrorLogger();
            instance = created;
         }

         logger = instance;
      }

      return logger;
   }

   /**
    * The disk cache's default logger: cache errors are dropped, as nothing reads them.
    */
   @Override
   public void logError(CacheErrorCategory category, Class<?> clazz, String message, Throwable throwable) {
   }
}
