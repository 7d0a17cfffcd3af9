/*
 * Extracts FLAC audio for ExoPlayer as one track by stepping a six-state read loop: ID3 metadata,
 * a 42-byte peek, the stream marker, metadata blocks giving the stream format, the frame start
 * marker with a seek map, then frame data. Frame data is read into a 32768-byte buffer and scanned
 * for the next frame header. Bytes before that header go to the track output and become one sample
 * once the header is found. seek either restarts the loop or retargets the binary search seeker,
 * whose pending seek readSample serves first.
 */
package o;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacMetadataReader;
import com.google.android.exoplayer2.extractor.FlacSeekTableSeekMap;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class updateSubmitArea implements Extractor {

  /**
   * Holds the first sample number of the frame being collected, not a time; commitSample converts
   * it, and -1 makes readSample fetch it from the input first.
   */
  private long positionUs;
  private Metadata metadata;
  private TrackOutput output;
  private FlacStreamMetadata format;
  /**
   * Starts empty, with limit 0; readSample fills it up to 32768 bytes and compacts it when fewer
   * than 16 unread bytes remain.
   */
  private final ParsableByteArray buffer =
      new ParsableByteArray(new byte[32768], 0);
  private ExtractorOutput extractorOutput;
  /**
   * Receives the sample number of each frame header that findSyncPoint matches.
   */
  private final FlacFrameReader.SampleNumberHolder sampleHolder;

  private int state;
  private final boolean skipMetadata;
  /**
   * Filled in state 1, then passed with metadata to getFormat when the track format is built.
   */
  private final byte[] scratch = new byte[42];
  /**
   * Bytes of the current frame already sent to the output; reset to 0 when that frame is committed
   * or on seek.
   */
  private int pendingBytes;
  /**
   * Set only when createSeeker builds a binary search seeker; stays null for streams with a seek
   * table and for unseekable streams.
   */
  private BinarySearchSeeker seekState;
  private int trackIndex;
  /**
   * At least 6, and used in two places: as the number of bytes skipped at each frame start, and as
   * the tail length that the end-of-input scan leaves unchecked.
   */
  private int maxInputSize;

  public updateSubmitArea() {
    this(0);
  }

  public updateSubmitArea(int flags) {
    // Bit 0 set makes readMetadata pass false to readId3Metadata.
    skipMetadata = (flags & 1) != 0;
    sampleHolder = new FlacFrameReader.SampleNumberHolder();
    state = 0;
  }

  static {
    new updateSubmitButton();
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Looks past any ID3 tag by peeking, so the stream-marker check tests the bytes after it.
    FlacMetadataReader.peekId3Metadata(input,
        false);
    return FlacMetadataReader.checkAndPeekStreamMarker(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    this.extractorOutput = output;
    // Declares a single track with id 0 and type 1, then calls endTracks because no other track
    // follows.
    this.output = output.track(0,
        1);
    extractorOutput.endTracks();
  }

  @Override
  public void release() {
  }

  @Override
  public int read(ExtractorInput input,
      PositionHolder positionHolder) throws IOException {
    // State machine. 0 reads header metadata, 1 peeks 42 bytes into scratch, 2 skips a table, 3
    // reads format blocks, 4 reads track index and seek map, 5 reads samples. Each step advances
    // state by one.
    int i = state;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            if (i != 4) {
              if (i != 5) {
                throw new IllegalStateException();
              }
              return readSample(input,
                  positionHolder);
            }
            readSampleInfo(input);
            return 0;
          }
          readFormat(input);
          return 0;
        }
        skipTable(input);
        return 0;
      }
      readScratch(input);
      return 0;
    }
    readMetadata(input);
    return 0;
  }

  @Override
  public void seek(long position,
      long timeUs) {
    long newPosition = 0;
    // A seek to byte 0 restarts parsing from state 0; any other position keeps the state and only
    // retargets an existing binary search seeker.
    if (position == 0) {
      state = 0;
    } else {
      BinarySearchSeeker seeker = seekState;
      if (seeker != null) {
        seeker.setSeekTargetUs(timeUs);
      }
    }
    // At time 0 the first frame starts at sample 0; otherwise -1 makes readSample read the sample
    // number from the input.
    if (timeUs != 0) {
      newPosition = -1;
    }
    positionUs = newPosition;
    pendingBytes = 0;
    // Buffered bytes belong to the old position, so they are dropped.
    buffer.reset(0);
  }

  private void readMetadata(ExtractorInput input) throws IOException {
    metadata = FlacMetadataReader.readId3Metadata(input,
        !skipMetadata);
    state = 1;
  }

  private void readScratch(ExtractorInput input) throws IOException {
    byte[] bytes = scratch;
    input.peekFully(bytes,
        0, bytes.length);
    // Resets the peek so that state 2 reads these same bytes from the start.
    input.resetPeekPosition();
    state = 2;
  }

  private void skipTable(ExtractorInput input) throws IOException {
    FlacMetadataReader.readStreamMarker(input);
    state = 3;
  }

  private void readFormat(ExtractorInput input) throws IOException {
    FlacMetadataReader.FlacStreamMetadataHolder formatHolder = new FlacMetadataReader.FlacStreamMetadataHolder(format);
    boolean isLastBlock = false;
    while (!isLastBlock) {
      isLastBlock = FlacMetadataReader.readMetadataBlock(input,
          formatHolder);
      format = setPorterDuffColorFilter.checkNotNull(formatHolder.flacStreamMetadata);
    }
    // Example: a minFrameSize of 14 gives 14, while 0 or 3 gives 6.
    maxInputSize = Math.max(format.minFrameSize, 6);
    setPorterDuffColorFilter.checkNotNull(output).format(format.getFormat(scratch,
        metadata));
    state = 4;
  }

  private void readSampleInfo(ExtractorInput input) throws IOException {
    trackIndex = FlacMetadataReader.getFrameStartMarker(input);
    // Frame data begins at the current position, and the length is -1 when unknown, which
    // createSeeker checks.
    setPorterDuffColorFilter.checkNotNull(extractorOutput)
        .seekMap(createSeeker(input.getPosition(), input.getLength()));
    state = 5;
  }

  private int readSample(ExtractorInput input,
      PositionHolder positionHolder) throws IOException {
    BinarySearchSeeker seeker = this.seekState;
    // While a binary search seek is active it owns the input, and no frames are read.
    if (seeker != null && seeker.isSeeking()) {
      return this.seekState.handlePendingSeek(input,
          positionHolder);
    }
    // Returns 0 once the sample number is known, so the next call starts collecting that frame.
    if (this.positionUs == -1) {
      this.positionUs = FlacFrameReader.getFirstSampleNumber(input,
          this.format);
      return 0;
    }
    int limit = this.buffer.limit();
    boolean endOfInput = false;
    // Tops the buffer up to 32768 bytes; a read result of -1 marks end of input.
    if (limit < 32768) {
      int bytesRead = input.read(this.buffer.getData(), limit,
          32768 - limit);
      endOfInput = bytesRead == -1;
      if (!endOfInput) {
        this.buffer.setLimit(limit + bytesRead);
      } else if (this.buffer.bytesLeft() == 0) {
        commitSample();
        return -1;
      }
    }
    int startPosition = this.buffer.getPosition();
    int written = this.pendingBytes;
    int minSize = this.maxInputSize;
    // Skips the first maxInputSize bytes of a frame, minus those already sent, so the scan cannot
    // match the frame's own header. Example: maxInputSize 14 with pendingBytes 0 skips 14 bytes,
    // while pendingBytes 20 skips none.
    if (written < minSize) {
      ParsableByteArray data = this.buffer;
      data.skipBytes(Math.min(minSize - written,
          data.bytesLeft()));
    }
    long findSyncPoint = findSyncPoint(this.buffer,
        endOfInput);
    // Every byte from startPosition up to where the scan stopped belongs to the current frame and
    // is written out as sample data.
    int bytesConsumed = this.buffer.getPosition() - startPosition;
    this.buffer.setPosition(startPosition);
    this.output.sampleData(this.buffer,
        bytesConsumed);
    this.pendingBytes += bytesConsumed;
    // A found header ends the current frame, which is committed with its size and timed from the
    // old positionUs; positionUs then takes the new frame's sample number.
    if (findSyncPoint != -1) {
      commitSample();
      this.pendingBytes = 0;
      this.positionUs = findSyncPoint;
    }
    // Compacting here frees room at the end for the next read while keeping a partly read header.
    if (this.buffer.bytesLeft() < 16) {
      // Move the unread bytes to the start of the buffer.
      int remaining = this.buffer.bytesLeft();
      System.arraycopy(this.buffer.getData(),
          this.buffer.getPosition(), this.buffer.getData(), 0,
          remaining);
      this.buffer.setPosition(0);
      this.buffer.setLimit(remaining);
    }
    return 0;
  }

  private SeekMap createSeeker(long position,
      long length) {
    // A seek table in the stream itself takes priority; its byte offsets are counted from the
    // frame-data start position.
    if (format.seekTable != null) {
      return new FlacSeekTableSeekMap(format,
          position);
    }
    // Without a known length or a total sample count, only the duration can be reported.
    if (length == -1 || format.totalSamples <= 0) {
      return new SeekMap.Unseekable(format.getDurationUs());
    }
    // Otherwise a binary search seeker is built and kept in seekState, so that seek and readSample
    // can drive it.
    updateViewsVisibility seeker = new updateViewsVisibility(format,
        trackIndex, position, length);
    seekState = seeker;
    return seeker.getSeekMap();
  }

  private long findSyncPoint(ParsableByteArray data,
      boolean endOfInput) {
    // The first pass tries each offset with at least 16 bytes after it; on a match it rewinds to
    // the header so that the header starts the next frame.
    int position = data.getPosition();
    while (position <= data.limit() - 16) {
      data.setPosition(position);
      if (FlacFrameReader.checkAndReadFrameHeader(data, format,
          trackIndex, sampleHolder)) {
        data.setPosition(position);
        return sampleHolder.sampleNumber;
      }
      position++;
    }
    // No more bytes will arrive, so offsets down to maxInputSize before the limit are tried as
    // well; a header parse that runs past the data counts as no match.
    if (endOfInput) {
      while (position <= data.limit() - maxInputSize) {
        data.setPosition(position);
        boolean found = false;
        try {
          found = FlacFrameReader.checkAndReadFrameHeader(data,
              format, trackIndex,
              sampleHolder);
        } catch (IndexOutOfBoundsException unused) {
          // A header cut off by the end of the data does not match.
        }
        found &= data.getPosition() <= data.limit();
        if (found) {
          data.setPosition(position);
          return sampleHolder.sampleNumber;
        }
        position++;
      }
      // With no header left, all remaining bytes are taken as part of the current frame.
      data.setPosition(data.limit());
    } else {
      // Stops at the first unchecked offset so the last few bytes are scanned again after the next
      // read.
      data.setPosition(position);
    }
    return -1;
  }

  private void commitSample() {
    // Converts a sample number to microseconds, for example 88200 at 44100 Hz gives 2000000. Flag
    // 1 marks every sample as a key frame.
    long timeUs = (positionUs * 1000000) / setPorterDuffColorFilter.checkNotNull(format).sampleRate;
    setPorterDuffColorFilter.checkNotNull(output).sampleMetadata(timeUs, 1, pendingBytes, 0,
        null);
  }
}
