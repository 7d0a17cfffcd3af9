/*
 * Value wrapper around a nullable list of strings that is compared and hashed by that list; a null
 * list hashes to 0.
 */
package o;

import java.util.List;

public final class EventActions {
    @getPaddingEnd
    @getPivotY(valueOf = "reversedAction")
    private final List<String> reversedAction;

    /**
     * Passes mask 1, so the list starts as null.
     */
    public EventActions() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an instanceof check, so a null argument returns false here.
        if (!(obj instanceof EventActions)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reversedAction, (Object) ((EventActions) obj).reversedAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.reversedAction;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "EventActions(reversedAction=" + this.reversedAction + ')';
    }

    public EventActions(List<String> reversedAction) {
        this.reversedAction = reversedAction;
    }

    // Bit 0 of the mask replaces the list with null.
    public EventActions(List reversedAction, int mask) {
        // Example: mask 1 gives null whatever list is passed, mask 0 keeps the list, and other
        // bits are ignored.
        this((mask & 1) != 0 ? null : reversedAction);
    }

    public final List<String> getReversedAction() {
        return this.reversedAction;
    }
}
