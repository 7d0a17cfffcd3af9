/*
 * Offers a first-non-null fallback and a builder that renders objects as "Name{field=value, ...}".
 * ToStringHelper keeps its entries in a singly linked list that starts at a dummy head node and
 * appends each new entry at the tail; toString walks the list in insertion order. Numeric add
 * overloads store text in UnconditionalHolder nodes, which always print; Object entries could be
 * dropped when the omit flags are set, but nothing shown sets them, so every entry prints. For a
 * helper named "Point", add("x", 1).add("y", null).addValue("z") gives "Point{x=1, y=null, z}".
 */
package o;

import com.google.common.base.Optional;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class MoreObjects {
    
    /**
     * Returns the first argument that is not null, so (null, "b") gives "b"; when both are null it
     * throws NullPointerException.
     */
    public static <T> T firstNonNull(final T t, final T t2) {
        if (t != null) {
            return t;
        }
        if (t2 != null) {
            return t2;
        }
        throw new NullPointerException("Both parameters are null");
    }
    
    public static ToStringHelper toStringHelper(final Object o) {
        // Uses the runtime class's simple name, so an ArrayList argument gives "ArrayList".
        return new ToStringHelper(o.getClass().getSimpleName(), (byte)0);
    }
    
    public static ToStringHelper toStringHelper(final Class<?> clazz) {
        return new ToStringHelper(clazz.getSimpleName(), (byte)0);
    }
    
    public static final class ToStringHelper
    {
        private final String className;
        /**
         * Dummy node that is never printed; real entries start at head.next.
         */
        private final ValueHolder head;
        private boolean omitEmptyValues;
        private boolean omitNullValues;
        /**
         * Last node of the list; appends link after it and then move it forward.
         */
        private ValueHolder tail;
        
        /**
         * The byte argument is ignored; this only delegates.
         */
        ToStringHelper(final String s, final byte b) {
            this(s);
        }
        
        private ToStringHelper(final String s) {
            this.head = new ValueHolder((byte)0);
            this.tail = this.head;
            this.omitNullValues = false;
            this.omitEmptyValues = false;
            this.className = Checks.checkNotNull(s);
        }
        
        /**
         * Counts as empty a zero-length CharSequence, an empty Collection or Map, an absent
         * Optional, or a zero-length array; anything else is non-empty. It is called only for
         * non-null values.
         */
        private static boolean isEmpty(final Object o) {
            final boolean b = o instanceof CharSequence;
            boolean b2 = false;
            if (b) {
                if (((CharSequence)o).length() == 0) {
                    b2 = true;
                }
                return b2;
            }
            if (o instanceof Collection) {
                return ((Collection)o).isEmpty();
            }
            if (o instanceof Map) {
                return ((Map)o).isEmpty();
            }
            if (o instanceof Optional) {
                return !((Optional)o).isPresent();
            }
            if (o.getClass().isArray() && Array.getLength(o) == 0) {
                b2 = true;
            }
            return b2;
        }
        
        /**
         * The primitive becomes a String held in an unconditional node, so it prints even when
         * omitting is on.
         */
        public ToStringHelper add(final String s, final double d) {
            return this.addUnconditional(s, String.valueOf(d));
        }
        
        public ToStringHelper add(final String s, final int n) {
            return this.addUnconditional(s, String.valueOf(n));
        }
        
        public ToStringHelper add(final String s, final long n) {
            return this.addUnconditional(s, String.valueOf(n));
        }
        
        public ToStringHelper add(final String s, final Object o) {
            return this.addHolder(s, o);
        }
        
        /**
         * Unnamed entries print as the bare value, with no "name=" prefix.
         */
        public ToStringHelper addValue(final Object o) {
            return this.addUnnamed(o);
        }
        
        @Override
        public String toString() {
            final boolean omitNullValues = this.omitNullValues;
            final boolean omitEmptyValues = this.omitEmptyValues;
            final StringBuilder sb = new StringBuilder(32);
            sb.append(this.className);
            sb.append('{');
            ValueHolder next;
            String s;
            Object value;
            // The separator is empty before the first printed entry and ", " after it, so skipped
            // entries leave no stray commas.
            for (next = this.head.next, s = ""; next != null; next = next.next) {
                value = next.value;
                // Unconditional nodes always print; a null value prints unless nulls are omitted;
                // a non-null value prints unless empties are omitted and it is empty.
                if (next instanceof UnconditionalHolder || ((value == null) ? !omitNullValues : (!omitEmptyValues || !isEmpty(value)))) {
                    sb.append(s);
                    if (next.name != null) {
                        sb.append(next.name);
                        // (char) 61 is '='.
                        sb.append((char)61);
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in an Object[] lets deepToString handle primitive and
                        // nested arrays alike: an int[] {1, 2} yields "[[1, 2]]", and trimming the
                        // outer brackets leaves "[1, 2]".
                        final String deepToString = Arrays.deepToString(new Object[] { value });
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    else {
                        sb.append(value);
                    }
                    s = ", ";
                }
            }
            sb.append('}');
            return sb.toString();
        }
        
        private ValueHolder appendHolder() {
            final ValueHolder next = new ValueHolder((byte)0);
            // Linking the new node and then moving tail keeps each append constant time and
            // preserves insertion order.
            this.tail.next = next;
            this.tail = next;
            return next;
        }
        
        private ToStringHelper addHolder(final String name, final Object value) {
            final ValueHolder appendHolder = this.appendHolder();
            appendHolder.value = value;
            appendHolder.name = Checks.checkNotNull(name);
            return this;
        }
        
        private ToStringHelper addUnnamed(final Object value) {
            this.appendHolder().value = value;
            return this;
        }
        
        private ToStringHelper addUnconditional(final String name, final Object value) {
            final UnconditionalHolder appendUnconditionalHolder = this.appendUnconditionalHolder();
            appendUnconditionalHolder.value = value;
            appendUnconditionalHolder.name = Checks.checkNotNull(name);
            return this;
        }
        
        private UnconditionalHolder appendUnconditionalHolder() {
            final UnconditionalHolder next = new UnconditionalHolder((byte)0);
            this.tail.next = next;
            this.tail = next;
            return next;
        }
        
        static class ValueHolder
        {
            String name;
            ValueHolder next;
            Object value;
            
            private ValueHolder() {
            }
            
            ValueHolder(final byte b) {
                this();
            }
        }
        
        /**
         * The node type alone tells toString to print the entry regardless of the omit flags.
         */
        static final class UnconditionalHolder extends ValueHolder
        {
            private UnconditionalHolder() {
                super((byte)0);
            }
            
            UnconditionalHolder(final byte b) {
                this();
            }
        }
    }
}
