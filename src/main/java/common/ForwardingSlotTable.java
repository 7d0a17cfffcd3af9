/*
 * Base class that forwards each SlotTable query shown here unchanged to a wrapped delegate.
 * Subclasses override only the methods whose answers they want to change, and every other call
 * behaves exactly like the delegate, arguments included.
 */
package common;

public abstract class ForwardingSlotTable extends SlotTable {


    /**
     * Final, so the wrapped table cannot be swapped after construction. The constructor does not
     * check it for null, so a null delegate fails only on the first forwarded call.
     */
    public final SlotTable delegate;

    public ForwardingSlotTable(SlotTable delegate) {
        this.delegate = delegate;
    }


    @Override
    public int getSlotCount() {
        return delegate.getSlotCount();
    }

    @Override
    public int getNextSlotIndex(int limit, int memberLimit, boolean memberJoin) {
        return delegate.getNextSlotIndex(limit, memberLimit, memberJoin);
    }

    @Override
    public int getPreviousSlotIndex(int limit, int memberLimit, boolean memberJoin) {
        return delegate.getPreviousSlotIndex(limit, memberLimit, memberJoin);
    }

    @Override
    public int getLastSlotIndex(boolean fullReload) {
        return delegate.getLastSlotIndex(fullReload);
    }

    @Override
    public int getFirstSlotIndex(boolean primarySchemaOnly) {
        return delegate.getFirstSlotIndex(primarySchemaOnly);
    }

    /**
     * The existing slot and the limit are passed through untouched, so any reuse of the existing
     * object is decided by the delegate, and the same holds for getSegment.
     */
    @Override
    public SlotTable.Slot getSlot(int tableId, Slot existing, long limit) {
        return delegate.getSlot(tableId, existing, limit);
    }

    @Override public int getSegmentCount() {
        return delegate.getSegmentCount();
    }

    @Override
    public SlotTable.Segment getSegment(int typeId, Segment existing, boolean trigger) {
        return delegate.getSegment(typeId, existing, trigger);
    }

    @Override
    public int getIndexOfSegment(Object nestedValue) {
        return delegate.getIndexOfSegment(nestedValue);
    }

    @Override
    public Object getSegmentUid(int level) {
        return delegate.getSegmentUid(level);
    }
}
