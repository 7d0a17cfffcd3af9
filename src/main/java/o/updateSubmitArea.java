package o;

import com.fentavio.storyly.exoplayer2.common.metadata.Metadata;

import java.io.IOException;

public final class updateSubmitArea implements createTabLayout {

  private long positionUs;
  private Metadata metadata;
  private dismissSuggestions output;
  private ScrollingTabContainerView$TabClickListener format;
  private final createBorderlessButtonColorStateList buffer =
      new createBorderlessButtonColorStateList(new byte[32768], 0);
  private setTabSelected extractorOutput;
  private final getTab.values sampleHolder;

  private int state;
  private final boolean skipMetadata;
  private final byte[] scratch = new byte[42];
  private int pendingBytes;
  private updateViewsVisibility seekState;
  private int trackIndex;
  private int maxInputSize;

  public updateSubmitArea() {
    this(0);
  }

  public updateSubmitArea(int flags) {
    // Bit 1 of flags turns off metadata parsing in readMetadata. Other bits are ignored.
    skipMetadata = (flags & 1) != 0;
    sampleHolder = new getTab.values();
    state = 0;
  }

  static {
    new updateSubmitButton();
  }

  @Override
  public boolean canRead(animateToTab input) throws IOException {
    // Peeks the header before checking the stream marker.
    setSelected.peekHeader(input,
        false);
    return setSelected.checkStreamMarker(input);
  }

  @Override
  public void init(setTabSelected output) {
    this.extractorOutput = output;
    // Exactly one track is created, and the track list is closed at once.
    this.output = output.track(0,
        1);
    extractorOutput.endTracks();
  }

  @Override
  public void release() {
  }

  @Override
  public int read(animateToTab input,
      createVoiceWebSearchIntent positionHolder) throws IOException {
    // State machine. 0 reads header metadata, 1 reads 42 bytes into scratch, 2 skips a table, 3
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
    // Seeking to byte 0 restarts parsing from the header. Any other position hands the target time
    // to the seeker, if one exists.
    if (position == 0) {
      state = 0;
    } else {
      parseBundleExtras seeker = seekState;
      if (seeker != null) {
        seeker.setSeekTarget(timeUs);
      }
    }
    // A nonzero time sets positionUs to -1, so readSample re-reads the first position before
    // emitting samples.
    if (timeUs != 0) {
      newPosition = -1;
    }
    positionUs = newPosition;
    pendingBytes = 0;
    buffer.reset(0);
  }

  private void readMetadata(animateToTab input) throws IOException {
    metadata = setSelected.readHeaderMetadata(input,
        !skipMetadata);
    state = 1;
  }

  private void readScratch(animateToTab input) throws IOException {
    byte[] bytes = scratch;
    input.readFully(bytes,
        0, bytes.length);
    // Resets the peek position so later peeks start from the current read position.
    input.resetPeek();
    state = 2;
  }

  private void skipTable(animateToTab input) throws IOException {
    setSelected.skipTable(input);
    state = 3;
  }

  private void readFormat(animateToTab input) throws IOException {
    setSelected.valueOf formatHolder = new setSelected.valueOf(format);
    boolean isLastBlock = false;
    // Format is rebuilt after every block until the last block is read.
    while (!isLastBlock) {
      isLastBlock = setSelected.readMetadataBlock(input,
          formatHolder);
      format = setPorterDuffColorFilter.checkNotNull(formatHolder.format);
    }
    // The floor is 6 bytes. For example, minFrameSize 0 gives 6.
    maxInputSize = Math.max(format.minFrameSize, 6);
    setPorterDuffColorFilter.checkNotNull(output).setFormat(format.getFormat(scratch,
        metadata));
    state = 4;
  }

  private void readSampleInfo(animateToTab input) throws IOException {
    trackIndex = setSelected.readTrackIndex(input);
    setPorterDuffColorFilter.checkNotNull(extractorOutput)
        .setSeekMap(createSeeker(input.getPosition(), input.getLength()));
    state = 5;
  }

  private int readSample(animateToTab input,
      createVoiceWebSearchIntent positionHolder) throws IOException {
    parseBundleExtras seeker = this.seekState;
    if (seeker != null && seeker.isSeeking()) {
      return this.seekState.handlePendingSeek(input,
          positionHolder);
    }
    if (this.positionUs == -1) {
      this.positionUs = getTab.readFirstPosition(input,
          this.format);
      return 0;
    }
    int limit = this.buffer.limit();
    boolean endOfInput = false;
    // Tops up the 32768-byte buffer. End of input with nothing buffered commits the last sample
    // and ends the stream with -1.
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
    // Skips past the current sample's first maxInputSize bytes, so its own header is not matched
    // again as the next sync point.
    if (written < minSize) {
      createBorderlessButtonColorStateList data = this.buffer;
      data.skipBytes(Math.min(minSize - written,
          data.bytesLeft()));
    }
    long findSyncPoint = findSyncPoint(this.buffer,
        endOfInput);
    int bytesConsumed = this.buffer.getPosition() - startPosition;
    // Rewinds so the bytes just scanned are written to the output as sample data.
    this.buffer.setPosition(startPosition);
    this.output.writeSampleData(this.buffer,
        bytesConsumed);
    this.pendingBytes += bytesConsumed;
    // A header was found, so the bytes gathered so far form one sample. The next sample starts at
    // the found position.
    if (findSyncPoint != -1) {
      commitSample();
      this.pendingBytes = 0;
      this.positionUs = findSyncPoint;
    }
    // Under 16 bytes is too few for a header test, so the remainder is compacted to the front to
    // make room for the next read.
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

  private SearchView createSeeker(long position,
      long length) {
    if (format.seekTable != null) {
      return new bindTab(format,
          position);
    }
    // Without a known length or sample count, only the duration is seekable.
    if (length == -1 || format.totalSamples <= 0) {
      return new SearchView.valueOf(format.getDurationUs());
    }
    updateViewsVisibility seeker = new updateViewsVisibility(format,
        trackIndex, position, length);
    seekState = seeker;
    return seeker.getSeekMap();
  }

  private long findSyncPoint(createBorderlessButtonColorStateList data,
      boolean endOfInput) {
    int position = data.getPosition();
    // A header test is only tried with at least 16 bytes ahead.
    while (position <= data.limit() - 16) {
      data.setPosition(position);
      if (getTab.checkFrameHeader(data, format,
          trackIndex, sampleHolder)) {
        data.setPosition(position);
        return sampleHolder.position;
      }
      position++;
    }
    // At end of input, tests run closer to the limit. A header that overruns the data counts as no
    // match. If none is found, all bytes are consumed.
    if (endOfInput) {
      while (position <= data.limit() - maxInputSize) {
        data.setPosition(position);
        boolean found = false;
        try {
          found = getTab.checkFrameHeader(data,
              format, trackIndex,
              sampleHolder);
        } catch (IndexOutOfBoundsException unused) {
          // A header cut off by the end of the data does not match.
        }
        found &= data.getPosition() <= data.limit();
        if (found) {
          data.setPosition(position);
          return sampleHolder.position;
        }
        position++;
      }
      data.setPosition(data.limit());
    } else {
      // Leaves position at the first untested offset, so the next call resumes there.
      data.setPosition(position);
    }
    return -1;
  }

  private void commitSample() {
    // positionUs counts samples, scaled here to microseconds. For example, 44100 at 44100 Hz gives
    // 1000000.
    long timeUs = (positionUs * 1000000) / setPorterDuffColorFilter.checkNotNull(format).sampleRate;
    setPorterDuffColorFilter.checkNotNull(output).writeSampleMetadata(timeUs, 1, pendingBytes, 0,
        null);
  }
}
