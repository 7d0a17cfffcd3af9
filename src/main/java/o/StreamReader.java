/*
 * Reassembles PES packets from transport-stream payloads and feeds their bodies to an
 * ElementaryStreamReader. consume drives a four-state machine: after a unit-start flag it reads
 * the 9-byte fixed header, then the variable header extension carrying PTS/DTS, then streams the
 * body until the declared payload size is used up. Partial headers survive across calls through
 * bytesRead and headerScratch. init must run before consume, since it supplies the timestamp
 * adjuster.
 */
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class StreamReader implements TsPayloadReader
{
  private boolean dataAlignmentIndicator;
  
  private boolean ptsFlag;
  
  private TimestampAdjuster timestampAdjuster;
  
  private long timeUs;
  
  private boolean dtsFlag;
  
  /**
   * Counts the bytes already gathered toward the current header target; setState resets it.
   */
  private int bytesRead;
  
  private boolean seenFirstDts;
  
  /**
   * Holds the body bytes still expected, or -1 when the length is unbounded or inconsistent.
   */
  private int payloadSize;
  
  private int extendedHeaderLength;
  
  private final ElementaryStreamReader reader;
  
  private final ParsableBitArray headerScratch;
  
  // 0: skipping data, 1: reading header, 2: reading header extension, 3: reading body
  private int state;
  
  public StreamReader(ElementaryStreamReader reader)
  {
    this.reader = reader;
    this.headerScratch = new ParsableBitArray(new byte[10]);
    this.state = 0;
  }
  
  @Override
  public void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator)
  {
    this.timestampAdjuster = adjuster;
    this.reader.createTracks(output, idGenerator);
  }
  
  @Override
  public final void seek()
  {
    this.state = 0;
    this.bytesRead = 0;
    this.seenFirstDts = false;
    this.reader.seek();
  }
  
  @Override
  public final void consume(ParsableByteArray data, int flags) throws ParserException
  {
    Assertions.checkStateNotNull(this.timestampAdjuster);
    // Bit 1 marks the start of a new unit; a packet still in the body state is finished first,
    // while a partial header is dropped by restarting at state 1.
    if ((flags & 1) != 0)
    {
      int currentState = this.state;
      if (currentState != 0 && currentState != 1 && currentState != 2)
      {
        if (currentState != 3) {
          throw new IllegalStateException();
        }
        this.reader.packetFinished();
      }
      setState(1);
    }
    while (data.bytesLeft() > 0)
    {
      int currentState = this.state;
      if (currentState != 0)
      {
        int value = 0;
        if (currentState != 1)
        {
          if (currentState != 2)
          {
            if (currentState != 3) {
              throw new IllegalStateException();
            }
            // The limit trims the input to the remaining payload; e.g. 184 bytes left with
            // payloadSize 50 gives value 134, so only 50 bytes reach the reader.
            int available = data.bytesLeft();
            int remaining = this.payloadSize;
            if (remaining != -1) {
              value = available - remaining;
            }
            if (value > 0)
            {
              available -= value;
              data.setLimit(data.getPosition() + available);
            }
            this.reader.consume(data);
            int payloadLeft = this.payloadSize;
            // When the payload count reaches 0 the packet is complete, and the following bytes are
            // read as a new header; with -1 the body runs until the next unit start.
            if (payloadLeft != -1 && (this.payloadSize = payloadLeft - available) == 0)
            {
              this.reader.packetFinished();
              setState(1);
            }
            continue;
          }
          // Reads up to 10 extension bytes into scratch, then skips the rest, because bytesRead
          // carries over between the two calls; e.g. with length 13 the first call fills 10 bytes
          // and the second skips 3.
          int toRead = Math.min(10, this.extendedHeaderLength);
          if (continueRead(data, this.headerScratch.data, toRead) && continueRead(data, null, this.extendedHeaderLength))
          {
            parseHeaderExtension();
            if (this.dataAlignmentIndicator) {
              value = 4;
            }
            // Bit 4 is added to the caller's flags when the header set data alignment.
            flags |= value;
            this.reader.packetStarted(this.timeUs, flags);
            setState(3);
          }
          continue;
        }
        if (continueRead(data, this.headerScratch.data, 9))
        {
          if (parseHeader()) {
            value = 2;
          }
          // A bad start code sends the machine to state 0, which discards data until the next unit
          // start.
          setState(value);
        }
        continue;
      }
      data.skipBytes(data.bytesLeft());
    }
  }
  
  private void setState(int newState)
  {
    this.state = newState;
    this.bytesRead = 0;
  }
  
  private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength)
  {
    int count = Math.min(source.bytesLeft(), targetLength - this.bytesRead);
    boolean done = true;
    if (count <= 0) {
      return true;
    }
    if (target == null) {
      source.skipBytes(count);
    } else {
      source.readBytes(target, this.bytesRead, count);
    }
    // bytesRead accumulates across calls, so a header split over two payloads completes on the
    // later call; once the target is met, count is 0 and the call returns true at once.
    return (this.bytesRead += count) != targetLength ? false : done;
  }
  
  private boolean parseHeader()
  {
    this.headerScratch.setPosition(0);
    if (this.headerScratch.readBits(24) != 1)
    {
      this.payloadSize = -1;
      return false;
    }
    this.headerScratch.skipBits(8);
    int packetLength = this.headerScratch.readBits(16);
    this.headerScratch.skipBits(5);
    this.dataAlignmentIndicator = this.headerScratch.readBit();
    this.headerScratch.skipBits(2);
    this.ptsFlag = this.headerScratch.readBit();
    this.dtsFlag = this.headerScratch.readBit();
    this.headerScratch.skipBits(6);
    int headerLength = this.extendedHeaderLength = this.headerScratch.readBits(8);
    if (packetLength == 0) {
      this.payloadSize = -1;
    } else if ((this.payloadSize = packetLength + 6 - 9 - headerLength) < 0) {
      this.payloadSize = -1;
    }
    return true;
  }
  
  private void parseHeaderExtension()
  {
    this.headerScratch.setPosition(0);
    // unset time
    this.timeUs = -9223372036854775807L;
    if (this.ptsFlag)
    {
      this.headerScratch.skipBits(4);
      // The 33-bit timestamp arrives as 3-, 15- and 15-bit pieces separated by marker bits, and is
      // rebuilt by shifting the pieces to bits 30 and 15.
      long ptsHigh = this.headerScratch.readBits(3);
      this.headerScratch.skipBits(1);
      long ptsMid = this.headerScratch.readBits(15) << 15;
      this.headerScratch.skipBits(1);
      long ptsLow = this.headerScratch.readBits(15);
      this.headerScratch.skipBits(1);
      // Only the first DTS after init or a seek goes to the adjuster, and it does so ahead of the
      // PTS.
      if (!this.seenFirstDts && this.dtsFlag)
      {
        this.headerScratch.skipBits(4);
        long dtsHigh = this.headerScratch.readBits(3);
        this.headerScratch.skipBits(1);
        long dtsMid = this.headerScratch.readBits(15) << 15;
        this.headerScratch.skipBits(1);
        int dtsLow = this.headerScratch.readBits(15);
        this.headerScratch.skipBits(1);
        this.timestampAdjuster.adjustTsTimestamp(dtsHigh << 30 | dtsMid | dtsLow);
        this.seenFirstDts = true;
      }
      this.timeUs = this.timestampAdjuster.adjustTsTimestamp(ptsHigh << 30 | ptsMid | ptsLow);
    }
  }
}
