/*
 * Immutable wrapper around one int with value-based equality. The hash is the int itself, so new
 * SlotsFilled(3) hashes to 3.
 */
package o;

public final class SlotsFilled {
    private final int value;

    public SlotsFilled(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotsFilled)) {
            return false;
        }
        return this.value == ((SlotsFilled) obj).value;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label differs from the class name; value 3 prints
        // _No_Of_Slots_Filled_Int___(value=3).
        sb.append("_No_Of_Slots_Filled_Int___(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
