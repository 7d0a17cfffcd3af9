/*
 * Each instance carries one tag; the shared default uses "Library", and other tags are made with
 * the constructor.
 */
package o;

/**
 * The library's loggers: the default one writes to Android's log under the library's tag.
 */
public final class Loggers {
    private static final Loggers DEFAULT = new Loggers("Library");

    final String tag;

    public Loggers(String tag) {
        this.tag = tag;
    }

    public static Loggers getDefault() {
        return DEFAULT;
    }
}
