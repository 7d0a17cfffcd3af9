/*
 * Loads a native library by absolute file path through System.load, or by library name through
 * System.loadLibrary.
 */
package o;

final class NativeLibraryLoader {

  private NativeLibraryLoader() {}

  public static void loadLibrary(String libraryName, boolean isAbsolute) {
    if (isAbsolute) {
      System.load(libraryName);
    } else {
      System.loadLibrary(libraryName);
    }
  }
}
