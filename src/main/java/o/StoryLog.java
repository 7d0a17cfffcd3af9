/*
 * A shared Logger whose static debug and info methods derive a tag from bit 0x2 of flags and
 * append it after a "[Storyly] " prefix in a local builder. The message argument is not read.
 */
package o;

public final  class StoryLog {
    public static final  Logger LOGGER = new Logger();

    public static final class Logger {
        public static void debug(final String message, final int flags) {
            final String tag;
            // flags 3 gives 3 & 2 = 2, so the tag is empty. flags 1 gives a null tag, which
            // StringBuilder.append writes as the text "null".
            if ((flags & 0x2) != 0x0) {
                tag = "";
            }
            else {
                final String noTag = null;
                tag = noTag;
            }
            // Only the prefixed tag is built; nothing is logged.
            final StringBuilder sb = new StringBuilder();
            sb.append("[Storyly] ");
            sb.append(tag);
        }

        public static void info(final String message, final int flags) {
            final String tag;
            if ((flags & 0x2) != 0x0) {
                tag = "";
            }
            else {
                final String noTag = null;
                tag = noTag;
            }
            // Only the prefixed tag is built; nothing is logged.
            final StringBuilder sb = new StringBuilder();
            sb.append("[Storyly] ");
            sb.append(tag);
        }
    }
}
