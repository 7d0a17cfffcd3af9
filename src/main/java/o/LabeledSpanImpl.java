/*
 * Immutable span of a label with start and end offsets, made only through BuilderImpl because the
 * constructor is private. Each build() copies the builder's current fields into a new instance, so
 * one builder can be changed and built again.
 */
package o;

/**
 * The value class behind LabeledSpan.builder().
 */
final class LabeledSpanImpl extends LabeledSpan {
    private final String label;
    private final long start;
    private final long end;

    private LabeledSpanImpl(String label, long start, long end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "LabeledSpan{label=" + label + ", start=" + start + ", end=" + end + "}";
    }

    /**
     * Fields left unset keep Java defaults (label null, start and end 0); build() does not check
     * that start comes before end.
     */
    static final class BuilderImpl extends LabeledSpan.Builder {
        private String label;
        private long start;
        private long end;

        @Override
        public LabeledSpan.Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        @Override
        public LabeledSpan.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public LabeledSpan.Builder setStart(long start) {
            this.start = start;
            return this;
        }

        @Override
        public LabeledSpan build() {
            return new LabeledSpanImpl(label, start, end);
        }
    }
}
