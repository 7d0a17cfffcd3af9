/*
 * Declares only abstract lookups, so a subclass must answer every count, index, slot and segment
 * query. getSlot and getSegment take an existing Slot or Segment alongside their other arguments
 * and return one; both nested types are empty final classes.
 */
package common;

/**
 * A table of slots, each slot a run of segments: what ForwardingSlotTable hands on to its
 * delegate.
 */
public abstract class SlotTable {

    public abstract int getSlotCount();

    public abstract int getNextSlotIndex(int limit, int memberLimit, boolean memberJoin);

    public abstract int getPreviousSlotIndex(int limit, int memberLimit, boolean memberJoin);

    public abstract int getLastSlotIndex(boolean fullReload);

    public abstract int getFirstSlotIndex(boolean primarySchemaOnly);

    public abstract Slot getSlot(int tableId, Slot existing, long limit);

    public abstract int getSegmentCount();

    public abstract Segment getSegment(int typeId, Segment existing, boolean trigger);

    public abstract int getIndexOfSegment(Object nestedValue);

    public abstract Object getSegmentUid(int level);

    public static final class Slot {
    }

    public static final class Segment {
    }
}
