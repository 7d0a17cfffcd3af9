/*
 * Mutable holder of an index and optional long and float slots, each set and read independently; a
 * new instance starts with index -1 and both slots null.
 */
package o;

public class Slots implements SlotHolder {
    protected int index;
    protected LongSlot longSlot;
    protected FloatSlot floatSlot;

    public Slots() {
        this.floatSlot = null;
        this.longSlot = null;
        this.index = -1;
    }

    public FloatSlot getFloatSlot() {
        return this.floatSlot;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public void setLongSlot(LongSlot longSlot) {
        this.longSlot = longSlot;
    }

    public LongSlot getLongSlot() {
        return this.longSlot;
    }

    public void setFloatSlot(FloatSlot floatSlot) {
        this.floatSlot = floatSlot;
    }
}
