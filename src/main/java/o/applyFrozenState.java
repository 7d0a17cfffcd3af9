package o;

/**
 * Builds the core component.
 */
public final class applyFrozenState {
    private applyFrozenState() {
    }

    public static Builder values() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public isListening values() {
            return new isListening() {
            };
        }
    }
}
