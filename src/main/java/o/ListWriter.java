/*
 * Adapts drawPathRelativeTicks to a diff writer: each non-null event list goes to the writer's
 * InstrumentAction, and close does nothing.
 */
package o;

import java.util.List;

public final class ListWriter implements drawPathRelativeTicks {
    private final diff<getAnchorDpDt> writer;

    public ListWriter(diff<getAnchorDpDt> writer) {
        addFragmentOnAttachListener.Instrument(writer, "writer");
        this.writer = writer;
    }

    public final diff<getAnchorDpDt> getWriter() {
        return this.writer;
    }

    @Override // o.drawPathRelativeTicks
    public void values(List<getAnchorDpDt> events) {
        // A null list is dropped and never reaches the writer.
        if (events != null) {
            getWriter().InstrumentAction(events);
        }
    }

    @Override // o.drawPathRelativeTicks
    public void close() {
    }
}
