package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that reads fixed-size blocks, XORs each with a key stream, and trims padding from the
 * final block.
 */
public class updatePaddingRelative extends FilterInputStream {

  private final int blockSize;

  private byte[] block;

  private int position;

  private int limit;

  private long[] keysA;

  private long[] keysB;

  private short keyIndex;

  private int nextBlockSize = Integer.MAX_VALUE;


  public updatePaddingRelative(InputStream in, int keySeed, int keyIndex, short totatIndex, int keySeed2, int keyIndex2) throws IOException {
    super(in);
    // Block size is clamped to the range 4 to 8 bytes.
    this.blockSize = Math.min(Math.max(totatIndex, 4), 8);
    block = new byte[blockSize];
    keysA = new long[4];
    keysB = new long[4];

    // Position equal to blockSize marks the buffer as empty, so the first read fills it.
    position = this.blockSize;
    limit = this.blockSize;

    keysA = SeedGenerator.generateKeys(keySeed ^ keyIndex2, blockSize ^ keyIndex2);
    keysB = SeedGenerator.generateKeys(keyIndex ^ keyIndex2, keySeed2 ^ keyIndex2);
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    // process data block if needed
    fillBuffer();


    if (position >= limit) {
      return -1; // down stream has no more data so i have nothing to decrypt
    }

    int decrypted = block[position++] & 0xFF;
    return decrypted;
  }

  /**
   * read decrypted content from down stream input and save it to b
   */
  @Override
  public int read(byte b[], int off, int len) throws IOException {
    for (int i = off, n = off + len; i < n; i++) {
      // process data block if needed
      fillBuffer();

      if (position >= limit) {
        // Returns -1 only when nothing was copied; otherwise it returns the number of bytes copied
        // before the stream ended.
        return i == off ? -1 : len - (n - i);
      }

      b[i] = block[position++];
    }

    return len;
  }

  /**
   * skip/forward data input stream by n bytes
   */
  @Override
  public long skip(long n) throws IOException {
    long i = 0;
    while (i < n && this.read() != -1) i++;

    return i;
  }

  /**
   * available should be the data size from current position to the end of buffer
   */
  @Override
  public int available() throws IOException {
    fillBuffer();
    return limit - position;
  }

  /**
   * Advances the key stream and XORs it into the current block.
   */
  private void updateKeys() {
    SeedGenerator.mixKeys(keysA, keysB, keyIndex);

    for (int i = 0; i < blockSize; i++) {
      // Shifts by 8 bits per byte, so byte i takes byte i of the current key, lowest byte first.
      block[i] ^= keysA[keyIndex] >> (i << 3);
    }

    // Moves through the four key slots in order and wraps round.
    keyIndex = (short) ((keyIndex + 1) % 4);
  }

  /**
   * read block from downstream if localBlock position is not available
   * decrypt and unpad the block data
   */
  private int fillBuffer() throws IOException {
    // One byte is read ahead so the last block can be spotted before it is handed out.
    if (nextBlockSize == Integer.MAX_VALUE) nextBlockSize = in.read();

    if (position == blockSize) {
        // The read-ahead byte becomes the first byte of the block.
        block[0] = (byte)nextBlockSize;
        if(nextBlockSize < 0)
      {
          throw new IllegalStateException("unexpected block size");
      }
      else
      {
          int n = 1;
          int count;
          while ( (count = in.read(block, n, blockSize - n)) > 0){
              n += count;
              if(n>= blockSize)
                  break;
          }
          // A short final block fails with an exception, not a partial result.
          if(n < blockSize)
          {
              throw new IllegalStateException("unexpected block size");
          }
      }
      updateKeys();

      nextBlockSize = in.read();

      position = 0;
      // On the last block, its final byte gives the padding length to remove; for example, with
      // 8-byte blocks and a final byte of 3, limit becomes 5.
      limit = nextBlockSize < 0 ? blockSize - (block[blockSize - 1] & 0xFF) : blockSize;
    }

    return limit;
  }
}
