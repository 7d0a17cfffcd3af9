/*
 * Builder for FlaggedValue. Both properties must be set before build, and an unset one is reported
 * by name.
 */
package o;

/**
 * Builds a FlaggedValue from the value and flag that were set on it.
 */
final class FlaggedValueBuilder extends FlaggedValue.Builder {
    /**
     * These fields are boxed so that null can mean not yet set.
     */
    private Integer value;
    private Boolean flag;

    FlaggedValue.Builder setValue(int value) {
        this.value = value;
        return this;
    }

    @Override
    public FlaggedValue.Builder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public FlaggedValue build() {
        if (value == null || flag == null) {
            // With only the value set, the message is "Missing required properties: flag".
            throw new IllegalStateException("Missing required properties:" + (value == null ? " value" : "") + (flag == null ? " flag" : ""));
        }
        // The values are copied into finals, so later setter calls do not change a value already
        // built.
        final int v = value;
        final boolean f = flag;
        return new FlaggedValue() {
            @Override
            public boolean flag() {
                return f;
            }

            @Override
            public int value() {
                return v;
            }
        };
    }
}
