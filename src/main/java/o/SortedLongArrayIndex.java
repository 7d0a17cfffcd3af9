package o;

import java.util.Collections;
import java.util.List;

/** A {@link TimedEntryIndex} based on a sorted long array. */
final class SortedLongArrayIndex implements TimedEntryIndex {

  private final long[] offsets;
  private final TimedEntry[] drawables;

  /**
   * Both arrays are stored without copying; offsets must be sorted ascending and line up index for
   * index with drawables.
   */
  public SortedLongArrayIndex(TimedEntry[] drawables, long[] offsets) {
    this.drawables = drawables;
    this.offsets = offsets;
  }

  /**
   * Returns the first offset index at or after timeUs, or -1 when timeUs is later than every
   * offset.
   */
  @Override
  public int indexOf(long timeUs) {
    int index =
        SortedSearch.binarySearchCeil(
            offsets, timeUs, false, false);
    return index < offsets.length ? index : -1;
  }

  @Override
  public int size() {
    return offsets.length;
  }

  @Override
  public long get(int index) {
    ArgumentChecks.checkArgument(index >= 0);
    ArgumentChecks.checkArgument(index < offsets.length);
    return offsets[index];
  }

  /**
   * Uses the floor entry, the last offset at or before timeUs. An EMPTY slot, or a time before the
   * first offset, yields an empty list.
   */
  @Override
  public List<TimedEntry> getValues(long timeUs) {
    int index =
        SortedSearch.binarySearchFloor(
            offsets, timeUs, true, false);
    if (index != -1 && drawables[index] != TimedEntry.EMPTY) {
      return Collections.singletonList(drawables[index]);
    }
    return Collections.emptyList();
  }
}
