/*
 * Labelled span with start and end positions, built through LabeledSpan.builder(), which returns
 * LabeledSpanImpl.BuilderImpl; set label, start and end, then call build().
 */
package o;

public abstract class LabeledSpan {
    public abstract String getLabel();

    public abstract long getStart();

    public static Builder builder() {
        return new LabeledSpanImpl.BuilderImpl();
    }

    public static abstract class Builder {
        public abstract Builder setEnd(long end);

        public abstract Builder setLabel(String label);

        public abstract Builder setStart(long start);

        public abstract LabeledSpan build();
    }

    public abstract long getEnd();
}
