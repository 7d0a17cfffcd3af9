package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text on literal delimiters, as Kotlin's CharSequence.split does.
 */
public final class FragmentManagerNonConfig {

    private FragmentManagerNonConfig() {
    }

    /**
     * "a.b.c" split on "." gives [a, b, c]; a limit above zero caps the number of parts; mask bits
     * 2 and 4 mean ignoreCase and limit were left at their defaults (false and 0).
     */
    public static List<String> $values(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        List<String> parts = new ArrayList<>();
        String source = text.toString();
        String haystack = ignoreCase ? source.toLowerCase() : source;
        int start = 0;
        while (limit <= 0 || parts.size() < limit - 1) {
            int found = -1;
            int length = 0;
            for (String delimiter : delimiters) {
                String needle = ignoreCase ? delimiter.toLowerCase() : delimiter;
                int index = needle.isEmpty() ? -1 : haystack.indexOf(needle, start);
                if (index != -1 && (found == -1 || index < found)) {
                    found = index;
                    length = needle.length();
                }
            }
            if (found == -1) {
                break;
            }
            parts.add(source.substring(start, found));
            start = found + length;
        }
        parts.add(source.substring(start));
        return parts;
    }

    /**
     * The text without leading and trailing whitespace, as Kotlin's trim does.
     */
    public static CharSequence ah$a(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /**
     * Every occurrence of oldValue replaced by newValue, as Kotlin's String.replace does; mask bit 4
     * means ignoreCase was left at its default (false).
     */
    public static String InstrumentAction(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Whether the two texts are equal, as Kotlin's String.equals(other, ignoreCase) does.
     */
    public static boolean InstrumentAction(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /**
     * Whether the text is empty or holds whitespace only, as Kotlin's isBlank does.
     */
    public static boolean valueOf(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
