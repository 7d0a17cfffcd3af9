/*
 * Declares a read-only sequence of ints, plus a builder that collects values and picks a compact
 * result type based on the count.
 */
package o;

import java.util.Arrays;

public interface IntList {

    public static class Builder {
        private int count;
        private int[] extra;
        private int first;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        // grows the capacity by half
        private static int grow(int size) {
            return size + (size >> 1);
        }

        /**
         * The first value lives in first, with no array. The second add allocates four slots,
         * copies first into slot 0 and continues from there, and the array grows to 6 and then 9
         * slots when full.
         */
        public Builder add(int value) {
            int size = this.count;
            if (size == 0) {
                this.first = value;
                this.count = 1;
            } else {
                int[] array = this.extra;
                if (array == null) {
                    this.extra = new int[4];
                } else if (size == array.length) {
                    this.extra = Arrays.copyOf(array, grow(array.length));
                }
                int index = this.count;
                if (index == 1) {
                    this.extra[0] = this.first;
                }
                int[] target = this.extra;
                this.count = index + 1;
                target[index] = value;
            }
            return this;
        }

        public IntList build() {
            int size = this.count;
            if (size == 0) {
                return EmptyIntList.INSTANCE;
            }
            if (size == 1) {
                return new AccessibilityViewCommand$MoveAtGranularityArguments(this.first);
            }
            int[] array = this.extra;
            // A full array is handed over as is; a later add would find it full and copy it before
            // writing, so the built list is not changed.
            if (array.length == size) {
                return new ArrayIntList(array);
            }
            return new ArrayIntList(Arrays.copyOfRange(array, 0, size));
        }
    }

    int size();

    int get(int index);
}
