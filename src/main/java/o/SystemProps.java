/*
 * Reads the processor count once at class load, and reads system properties with denied access
 * returned as null.
 */
package o;

final class SystemProps {
  public static final int getProcessorCount() {
   return processorCount;
  }

  public static final String getSystemProperty(String key) {
   try {
   return System.getProperty(key);
   } catch (SecurityException e) {
   return null;
   }
  }

  private static final int processorCount;

  static {
   Runtime runtime = Runtime.getRuntime();
   processorCount = runtime.availableProcessors();
  }

}
