/*
 * Extends ExoPlayer's SeekMap with the reverse mapping, from byte position to time in
 * microseconds, plus the end position.
 */
package o;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A seek map that also maps a byte position back to its time and knows where the data ends.
 */
interface PositionSeeker extends SeekMap {
  long getTimeUs(long position);

  long getEndPosition();
}
