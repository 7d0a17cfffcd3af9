/*
 * Holds an int and an inclusive upper limit, reports whether the value exceeds it, and calls
 * ValidationHooks.onPassed each time the check passes.
 */
package o;

public final class LimitParams extends ValidationRule<Integer> {
    private int value;
    private int limit;
    private String errorMsg;

    public LimitParams(int value, int limit, String errorMsg) {
        super(errorMsg);
        this.value = value;
        this.limit = limit;
        this.errorMsg = errorMsg;
    }

    @Override
    public boolean isExceeded() {
        int current = this.value;
        boolean withinLimit = false;
        boolean exceeded = false;
        // Integer.MIN_VALUE never counts as exceeding the limit.
        if (current == Integer.MIN_VALUE) {
            ValidationHooks.onPassed();
            exceeded = false;
            return exceeded;
        }

        // The limit is inclusive, so value 5 with limit 5 stays within it.
        if (current <= this.limit) {
            withinLimit = true;
        }

        if (withinLimit) {
            ValidationHooks.onPassed();
        }

        // XOR with true negates, so exceeded is the inverse of withinLimit.
        exceeded = withinLimit ^ true;
        return exceeded;
    }
}
