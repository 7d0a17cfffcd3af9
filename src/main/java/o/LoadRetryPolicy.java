/*
 * Declares a policy that maps a data type to a retry count, a failure to a retry delay, and a
 * range plus a failure to a position. The nested immutable classes carry these inputs and results.
 */
package o;

import java.io.IOException;

public interface LoadRetryPolicy {

  int getRetryCount(int dataType);

  final class Range {

    public final int firstLow;
    public final int firstHigh;
    public final int secondLow;
    public final int secondHigh;

    public Range(int firstLow, int firstHigh, int secondLow, int secondHigh) {
      this.firstLow = firstLow;
      this.firstHigh = firstHigh;
      this.secondLow = secondLow;
      this.secondHigh = secondHigh;
    }

    /** Type 1 compares the first pair, any other type the second pair. */
    public boolean hasGap(int trackType) {
      // Here a gap means low exceeds high by at least two: firstLow 5 with firstHigh 3 gives 2 >
      // 1, so true, while 4 with 3 gives false.
      return trackType == 1
          ? firstLow - firstHigh > 1
          : secondLow - secondHigh > 1;
    }

  }

  final class Failure {

    /** The error that occurred. */
    public final IOException exception;
    /**
     * Stored exactly as passed; the constructor does not check its range.
     */
    public final int attempts;

    public Failure(IOException e, int attempts) {
      this.exception = e;
      this.attempts = attempts;
    }

  }

  final class Position {

    public final int type;
    /** Must not be negative. */
    public final long duration;

    public Position(int type, long duration) {
      // The check runs before any field is set, so a negative duration never reaches a constructed
      // Position.
      Assertions.checkArgument(duration >= 0L);
      this.type = type;
      this.duration = duration;
    }

  }

  long getRetryDelay(Failure failure);

  Position resolve(Range view, Failure remap);

}
