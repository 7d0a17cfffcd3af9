/*
 * Holds the mutable state of a Brotli stream decoder, meant to be read and updated directly by
 * decoding code in the same package. The state field moves from 0 (fresh) to 1 via initialize(),
 * which attaches the bit reader to an InputStream, reads the window-size header and derives the
 * window limits. close() moves it to 11 and releases the bit reader. The fixed-size Huffman
 * tables, block-state objects and slot arrays are allocated once per instance and kept, while the
 * remaining fields are left for the decoding code to fill in.
 */
package common;

import java.io.IOException;
import java.io.InputStream;

import org.brotli.dec.BrotliRuntimeException;

final class BrotliDecoderState {
    int blockLengthDistance;
    int blockLengthInsert;
    byte[] contextLookupBuffer;
    int blockLengthLiteral;
    byte[] contextModes;
    int bytesCopied;
    int bytesWritten;
    int commandCount;
    boolean isUncompressed;
    int distanceCodeLimit;
    int pos;
    int windowBits;
    int ringBufferSize;
    int ringBufferMask;
    int ringBufferPos;
    int metaBlockLength;
    int maxDistance;
    int metaBlockRemaining;
    int inputEnd;
    int windowSize;
    byte[] dictionaryBuffer;
    int literalContext;
    int insertLength;
    int distanceCode;
    byte[] ringBuffer;
    int treeIndex;
    int contextIndex;
    boolean isDictionaryUsed;
    boolean isLastMetaBlock;
    byte[] uncompressedBuffer;
    int maxBackwardDistance;
    int blockTypeCount;
    /**
     * Lifecycle code: 0 before initialize(), 1 after it, 11 after close(); both static methods
     * check it before acting.
     */
    int state = 0;
    final BrotliBitReader bitReader = new BrotliBitReader();
    final int[] huffmanTables = new int[3240];
    final int[] commandHuffmanTables = new int[3240];
    final BlockState literalBlockState = new BlockState();
    final BlockState insertBlockState = new BlockState();
    final BlockState distanceBlockState = new BlockState();
    final int[] literalBlockTypeSlots = new int[3];
    final int[] insertBlockTypeSlots = new int[3];
    final int[] distanceBlockTypeSlots = new int[6];
    final int[] codeLengthCodeOrder = {16, 15, 11, 4};
    int maxDistanceLimit;
    int bitOffset;
    int numLiteralsCopied;
    boolean isMetaBlockDone;
    int distanceContext;
    int copyLength;
    long accumulatedBits;
    byte[] customDictionary;
    int bytesRemaining;

    // Decodes the window size exponent from the stream header.
    private static int readWindowBits(BrotliBitReader reader) {
        // A 0 flag bit alone gives 16. Otherwise three bits follow, and a nonzero value n gives n
        // + 17, so 1..7 maps to 18..24. If those three are 0, three more bits decide: 0 gives 17
        // and m in 1..7 gives m + 8, so 9..15. Example: flag 1, then 0, then 1 yields 9, which
        // initialize() rejects.
        if (BrotliBitReader.readBits(reader, 1) == 0) {
            return 16;
        }
        int bits = BrotliBitReader.readBits(reader, 3);
        if (bits != 0) {
            return bits + 17;
        }
        int extendedBits = BrotliBitReader.readBits(reader, 3);
        if (extendedBits == 0) {
            return 17;
        }
        return extendedBits + 8;
    }

    /**
     * customDictionary starts as an empty array rather than null, so code reading its length needs
     * no null check.
     */
    BrotliDecoderState() {
        this.maxDistanceLimit = 0;
        this.bitOffset = 0;
        this.numLiteralsCopied = 0;
        this.isMetaBlockDone = false;
        this.distanceContext = 0;
        this.copyLength = 0;
        this.accumulatedBits = 0;
        this.customDictionary = new byte[0];
        this.bytesRemaining = 0;
    }

    static void initialize(BrotliDecoderState decoderState, InputStream inputStream) {
        // Runs at most once per instance, because state is set to 1 at the end, so a second call
        // throws.
        if (decoderState.state != 0) {
            throw new IllegalStateException("State MUST be uninitialized");
        }
        BrotliBitReader.init(decoderState.bitReader, inputStream);
        int readWindowBits = readWindowBits(decoderState.bitReader);
        if (readWindowBits == 9) {
            throw new BrotliRuntimeException("Invalid 'windowBits' code");
        }
        // For example windowBits 16 gives a window of 65536 bytes and a maxBackwardDistance of
        // 65520, the window less 16 bytes.
        decoderState.windowSize = 1 << readWindowBits;
        decoderState.maxBackwardDistance = decoderState.windowSize - 16;
        decoderState.state = 1;
    }

    /**
     * Safe to call more than once: after the first call state is 11 and later calls return without
     * closing the bit reader again. Calling it before initialize() throws.
     */
    static void close(BrotliDecoderState decoderState) throws IOException {
        if (decoderState.state == 0) {
            throw new IllegalStateException("State MUST be initialized");
        }
        if (decoderState.state == 11) {
            return;
        }
        decoderState.state = 11;
        BrotliBitReader.close(decoderState.bitReader);
    }
}
