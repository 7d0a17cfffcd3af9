/*
 * Maps between playback time and stream byte position for MPEG audio, using header data read by
 * create: flags, a frame count, and optionally a byte count and a 100-entry table. Without the
 * table, the only seek offered is to the first frame, and getTimeUs returns 0. With the table,
 * getSeekPoints interpolates from time to position through it and getTimeUs inverts that mapping,
 * both treating table entries as fractions of 256.
 */
package o;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

final class  SeekableRange implements PositionSeeker {

  /**
   * First constructor argument; it is added to every position returned by getSeekPoints and
   * subtracted in getTimeUs.
   */
  private final long startPosition;
  /**
   * Frame size from the header. Positions at or below it map to time 0, and it is the lower clamp
   * for seek positions.
   */
  private final int offset;
  /**
   * Duration in microseconds computed in create; getDurationUs returns it, and both mappings use
   * it as the time scale.
   */
  private final long totalSize;
  /**
   * Null when the header has no table, which makes the range non-seekable; otherwise it holds 100
   * entries in 0..255.
   */
  private final long[] table;

  /**
   * Byte count read after the flags, or -1 without a table; it scales table entries to byte
   * offsets.
   */
  private final long duration;

  /**
   * startPosition plus the byte count, or -1 when the byte count is unknown.
   */
  private final long endPosition;

  /**
   * Creates a new SeekableRange from the given frame header and the data read after it. Returns
   * null if the data has no frame count or the frame count is zero.
   */
  public static  SeekableRange
      create(long periodDurationUs, MpegAudioUtil.Header rangeHolder, ParsableByteArray mpdRepDescription) {
    int startPosition = rangeHolder.samplesPerFrame;
    int duration = rangeHolder.sampleRate;
    int flags = mpdRepDescription.readInt();
    if ((flags & 1) != 1) { // no frame count present
      return null;
    }
    int headSize = mpdRepDescription.readUnsignedIntToInt();
    if (headSize == 0) {
      return null;
    }
    // Frames times samples per frame, divided by the sample rate, in microseconds: 1000 frames of
    // 1152 samples at 48000 Hz give 24,000,000.
    long totalSize = Util.scaleLargeTimestamp(headSize, startPosition * 1000000L, duration);

    // Both bits 1 and 2 must be set to read a byte count and table; if either is missing, the
    // range is built non-seekable.
    if ((flags & 6) != 6) {
      return new  SeekableRange(periodDurationUs, rangeHolder.frameSize, totalSize);
    }

    long indexStartPosition = mpdRepDescription.readUnsignedInt();
    // fixed table of 100 entries
    long[] table = new long[100];
    // Entries are read as unsigned bytes, so each lies in 0..255 and the table's scale is 256.
    for (int j = 0; j < table.length; j++) {
      table[j] = mpdRepDescription.readUnsignedByte();
    }

    return new  SeekableRange(
        periodDurationUs, rangeHolder.frameSize, totalSize, indexStartPosition, table);
  }

  private SeekableRange(long startPosition, int offset, long totalSize) {
    this(startPosition, offset, totalSize, -1, null);
  }

  private SeekableRange(
      long startPositionUs, int offset, long totalSize, long indexStartPosition, long[] table) {
    this.startPosition = startPositionUs;
    this.offset = offset;
    this.totalSize = totalSize;
    this.table = table;
    this.duration = indexStartPosition;
    endPosition = indexStartPosition != -1
        ? startPositionUs + indexStartPosition
        : -1;
  }

  @Override
  public boolean isSeekable() {
    return table != null;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      return new SeekMap.SeekPoints(new SeekPoint(0, startPosition + offset));
    }

    // Example: with totalSize 24,000,000, timeUs 6,000,000 gives fractionPosition 25.0, so segment
    // 25 with no interpolation. If table[25] = 64 and the byte count is 1,000,000, that yields 64
    // / 256 * 1,000,000 = 250,000 bytes past startPosition.
    long position = Util.constrainValue(timeUs, 0, totalSize);
    double fractionPosition = (position * 100.) / totalSize;
    double segmentOffset;
    if (fractionPosition <= 0.0) {
      segmentOffset = 0;
    } else if (fractionPosition >= 100.) {
      segmentOffset = 256;
    } else {
      int segmentNumber = (int) fractionPosition;
      double floorSegmentOffset = Assertions.checkNotNull(table)[segmentNumber];
      double ceilSegmentOffset =
          segmentNumber == 99
              ? 256
              : Assertions.checkNotNull(table)[segmentNumber + 1];
      segmentOffset = floorSegmentOffset + (fractionPosition - segmentNumber) * (ceilSegmentOffset - floorSegmentOffset);
    }

    long relativeSegmentPosition = Math.round(segmentOffset / 256 * duration);

    // Keeps the result between the first frame and the last byte.
    long offsetSeekTime = Util.constrainValue(
        relativeSegmentPosition, offset, duration - 1);

    return new SeekMap.SeekPoints(new SeekPoint(position, startPosition + offsetSeekTime));
  }

  @Override
  public long getTimeUs(long timeUs) {
    long offsetTimeUs = timeUs - startPosition;
    // A range without a table, or a position inside the first frame, maps to time 0.
    if (!isSeekable() || offsetTimeUs <= offset) {
      return 0;
    }

    long[] nextTable = Assertions.checkNotNull(table);
    double relativeOffsetTimeUs = offsetTimeUs * 256. / duration;
    // Finds the last table entry not above the scaled position, and stays inside the table when
    // the position is below the first entry.
    int nextIndex = Util.binarySearchFloor(nextTable, (long) relativeOffsetTimeUs, true, true);
    // byteAt gives the time at a whole percent: with totalSize 24,000,000, index 25 gives
    // 6,000,000 and index 100 gives totalSize.
    long lowerBound = byteAt(nextIndex);
    double percentLowerBound = nextTable[nextIndex];

    int upperIndex = nextIndex + 1;
    long upperBound = byteAt(upperIndex);

    double percentUpperBound;
    if (nextIndex == 99) {
      percentUpperBound = 256;
    } else {
      percentUpperBound = nextTable[upperIndex];
    }

    // Equal neighbouring entries would divide by zero, so the lower bound is used unchanged.
    double currentStartPercentOffsetBetweenLowAndHigh =
        percentLowerBound == percentUpperBound
            ? 0
            : (relativeOffsetTimeUs - percentLowerBound)
            / (percentUpperBound - percentLowerBound);

    long result =
        lowerBound
            + Math.round(currentStartPercentOffsetBetweenLowAndHigh * (upperBound - lowerBound));

    return result;
  }

  @Override
  public long getDurationUs() {
    return totalSize;
  }

  @Override
  public long getEndPosition() {
    return endPosition;
  }

  private long byteAt(int number) {
    return (this.totalSize * number) / 100;
  }
}
