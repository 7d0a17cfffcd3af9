/*
 * Pairs cues with ascending event times by index, so offsets[i] is when drawables[i] takes effect,
 * and the two arrays must have the same length. Lookups binary-search the sorted time array, and
 * Cue.EMPTY entries mark spans where nothing is shown.
 */
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} based on a sorted long array. */
final class SortedLongArrayIndex implements Subtitle {

  private final long[] offsets;
  private final Cue[] drawables;

  public SortedLongArrayIndex(Cue[] drawables, long[] offsets) {
    this.drawables = drawables;
    this.offsets = offsets;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first offset strictly greater than timeUs. With offsets {0, 5, 9}, timeUs 5 gives
    // index 2, and timeUs 9 gives 3, which is reported as -1.
    int index =
        Util.binarySearchCeil(
            offsets, timeUs, false, false);
    return index < offsets.length ? index : -1;
  }

  @Override
  public int getEventTimeCount() {
    return offsets.length;
  }

  @Override
  public long getEventTime(int index) {
    ArgumentChecks.checkArgument(index >= 0);
    ArgumentChecks.checkArgument(index < offsets.length);
    return offsets[index];
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Picks the last offset at or below timeUs. With offsets {0, 5, 9}, timeUs 7 gives index 1,
    // and any time before 0 gives -1, which yields no cues.
    int index =
        Util.binarySearchFloor(
            offsets, timeUs, true, false);
    if (index != -1 && drawables[index] != Cue.EMPTY) {
      return Collections.singletonList(drawables[index]);
    }
    return Collections.emptyList();
  }
}
