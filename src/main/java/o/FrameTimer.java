/*
 * Estimates a steady frame interval and frame rate from a stream of frame timestamps. Each update
 * feeds the timestamp into the current sample window. While that window is not full, the previous
 * and new timestamps also build a candidate window, and a full candidate is swapped in as current,
 * so the two windows trade roles instead of being rebuilt. Sum, average and fps are reported only
 * while the current window is full, and sentinel values are returned otherwise.
 */
package o;

import java.util.Arrays;

final class FrameTimer {
    private SampleWindow current = new SampleWindow();
    private SampleWindow candidate = new SampleWindow();
    // -9223372036854775807L marks an unset timestamp
    private long lastTimestamp = -9223372036854775807L;
    /**
     * True while the candidate window is being filled from consecutive updates; reset, promotion
     * and any update that finds the current window full all set it false.
     */
    private boolean pending;
    private boolean hasPendingReset;
    private int resetCount;

    public FrameTimer() {
    }

    public void reset() {
        this.current.clear();
        this.candidate.clear();
        this.pending = false;
        this.lastTimestamp = -9223372036854775807L;
        this.resetCount = 0;
    }

    public void update(long frameTime) {
        this.current.addSample(frameTime);
        // While 'current' is full, no candidate is tracked
        boolean canMakeValid = this.current.isFull() && !hasPendingReset;
        if (!canMakeValid) {
            // Otherwise feed the candidate, starting from the previous timestamp
            if (this.lastTimestamp != -9223372036854775807L) {
                // A candidate whose newest sample broke the interval pattern is discarded.
                // Restarting from the previous timestamp gives the new candidate one interval at
                // once instead of waiting for two more frames.
                if (!this.pending || this.candidate.lastIsOutlier()) {
                    // Previous candidate is invalid or last sample does not match
                    // the average, start with a new round
                    this.candidate.clear();
                    this.candidate.addSample(this.lastTimestamp);
                }

                this.pending = true;
                this.candidate.addSample(frameTime);
            }
        } else {
            // Current window is valid, drop any pending candidate
            this.pending = false;
        }

        // Promote the candidate once it is full
        if (this.pending && this.candidate.isFull()) {
            // Swapping hands the old current window back as the next candidate; it is cleared
            // before reuse because pending is now false.
            SampleWindow tmp = this.current;
            this.current = this.candidate;
            this.candidate = tmp;

            this.pending = false;
            this.hasPendingReset = false;
        }

        this.lastTimestamp = frameTime;
        // Counts consecutive updates that leave the current window not full; for example three
        // such updates give 3, and the next update that leaves it full sets it back to 0.
        this.resetCount = this.current.isFull() ? 0 : this.resetCount + 1;
    }

    public boolean isValid() {
        return this.current.isFull();
    }

    public int getResetCount() {
        return this.resetCount;
    }

    public long getSum() {
        return this.isValid() ? this.current.getSum() : -9223372036854775807L;
    }

    public long getAverage() {
        return this.isValid() ? this.current.getAverage() : -9223372036854775807L;
    }

    public float getFps() {
        // Divides one billion by the average interval; for example an average of 16,666,666 gives
        // about 60.0.
        return this.isValid() ? (float) (1.0E9D / this.current.getAverage()) : -1.0F;
    }

    /**
     * Window that accepts intervals close to a reference interval and records, per ring slot,
     * which recent samples were rejected as outliers.
     */
    static final class SampleWindow {
        /**
         * Ring of 15 slots indexed by sample count modulo 15; a slot's flag stays set until a
         * later sample landing in the same slot is accepted.
         */
        private final boolean[] outlierFlags = new boolean[15];
        private int outlierCount;
        private long firstTimestamp;
        private long lastTimestamp;
        /**
         * Reference interval, set only from the first two samples and compared against every later
         * delta.
         */
        private long lastDelta;
        private long count;
        /**
         * Counts only accepted intervals; outliers advance count but add nothing here or to sum.
         */
        private long intervals;
        private long sum;

        public SampleWindow() {
        }

        public void clear() {
            this.count = this.intervals = this.sum = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
        }

        public boolean isFull() {
            // Needs at least 16 samples and no outlier flag left anywhere in the ring.
            return this.count > 15L && this.outlierCount == 0;
        }

        public boolean lastIsOutlier() {
            // The newest sample was added when count was one lower, so its slot is the one
            // checked; an empty window reports no outlier.
            return this.count == 0L ? false : this.outlierFlags[indexOf(this.count - 1L)];
        }

        public long getSum() {
            return this.sum;
        }

        public long getAverage() {
            // Integer division over accepted intervals only; for example a sum of 50,000,000 over
            // 3 intervals gives 16,666,666.
            return this.intervals != 0L ? this.sum / this.intervals : 0L;
        }

        public void addSample(long frameTime) {
            if (this.count == 0L) {
                // No previous sample, not much we can do
                this.firstTimestamp = frameTime;
            } else if (this.count == 1L) {
                // Just one previous frame, consider this to be our initial time interval
                this.sum = this.lastDelta = frameTime - this.firstTimestamp;
                this.intervals = 1L;
            } else {
                // Find time interval between current frame and last one
                long delta = frameTime - this.lastTimestamp;
                int index = indexOf(this.count);
                // Example: with a reference of 16,666,666, a delta of 17,500,000 differs by
                // 833,334 and is accepted, while 18,000,000 differs by 1,333,334 and flags this
                // slot.
                if (Math.abs(delta - this.lastDelta) <= 1000000L) {
                    // Current delta within expected +/- threshold
                    this.intervals++;
                    this.sum += delta;
                    if (this.outlierFlags[index]) {
                        this.outlierFlags[index] = false;
                        --this.outlierCount;
                    }
                } else if (!this.outlierFlags[index]) {
                    this.outlierFlags[index] = true;
                    ++this.outlierCount;
                }
            }

            // Count and last timestamp advance for outliers too, so the next delta is measured
            // from this frame.
            ++this.count;
            this.lastTimestamp = frameTime;
        }

        private static int indexOf(long count) {
            // Count is never negative here, so the slot is always from 0 to 14.
            return (int) (count % 15L);
        }
    }
}
