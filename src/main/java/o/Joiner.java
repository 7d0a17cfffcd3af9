/*
 * Joins the string forms of a sequence of parts, with the separator placed only between
 * neighbouring parts, so an empty sequence gives an empty result. Every appendTo and join overload
 * funnels into the Appendable version. The StringBuilder versions wrap its IOException in an
 * AssertionError. useForNull returns a copy that writes given text for null parts.
 */
package o;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Joiner {
    private final String separator;

    private Joiner(String separator2) {
        this.separator = ArgumentChecks.checkNotNull(separator2);
    }

    private Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    public static Joiner on(String separator2) {
        return new Joiner(separator2);
    }

    public static Joiner on(char separator2) {
        return new Joiner(String.valueOf(separator2));
    }

    /**
     * The first part is written before the loop so that each later part gets exactly one separator
     * in front; parts a, b, c with separator "," yield "a,b,c".
     */
    public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Object> parts) throws IOException {
        if (parts.hasNext()) {
            appendable.append(valueOf(parts.next()));
            while (parts.hasNext()) {
                appendable.append(this.separator);
                appendable.append(valueOf(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterable<? extends Object> parts) {
        return appendTo(builder, parts.iterator());
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterator<? extends Object> parts) {
        try {
            appendTo((Appendable) builder, parts);
            return builder;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final String join(Iterable<? extends Object> parts) {
        return join(parts.iterator());
    }

    public final String join(Iterator<? extends Object> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public final String join(Object[] parts) {
        return join(Arrays.asList(parts));
    }

    public Joiner useForNull(final String nullText) {
        // The copy shares the separator and hands non-null parts to this Joiner's valueOf. Calling
        // useForNull again on the copy throws.
        return new Joiner(this) {
            @Override
            CharSequence valueOf(final Object part) {
                return part == null ? nullText : Joiner.this.valueOf(part);
            }

            @Override
            public Joiner useForNull(String nullText) {
                throw new UnsupportedOperationException("already specified useForNull");
            }
        };
    }

    CharSequence valueOf(final Object part) {
        // Without useForNull, a null part reaches toString here and throws NullPointerException.
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
