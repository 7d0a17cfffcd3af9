/*
 * Reads fields from the header of an audio sync frame whose first byte selects a layout: 127 is
 * read as is, while -2 and -1 arrive with each byte pair swapped. parseFormat normalizes the
 * header through prepareHeader and maps bit fields through the three static tables into a
 * MediaFormatInfo. getSampleCount, getSampleCountFromBuffer and getFrameSize skip normalization
 * and pick raw bytes per layout, leaving their input untouched.
 */
package shared;

import com.fentavio.storyly.exoplayer2.common.drm.DrmInitData;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class AudioSyncFrameUtil {
    private static final int[] kindTable;
    private static final int[] bitrateTable;
    private static final int[] durationTable;

    /**
     * After a 60-bit skip, the fields are read in order: a 6-bit kind index, a 4-bit bitrate
     * index, a 5-bit duration index, 10 skipped bits, then a 2-bit flag that adds one to the kind
     * when nonzero.
     */
    public static MediaFormatInfo parseFormat(byte[] frame, String containerMimeType, String language, DrmInitData drmInitData) {
        BitArray bits = AudioSyncFrameUtil.prepareHeader(frame);
        bits.skipBits(60);
        int index = bits.readBits(6);
        int kind = kindTable[index];
        index = bits.readBits(4);
        int pcm = bitrateTable[index];
        index = bits.readBits(5);
        // An index past the 29-entry table gives -1, otherwise the entry times 1000 / 2, e.g.
        // index 0 gives 64 * 1000 / 2 = 32000.
        int duration = index >= durationTable.length ? -1 : durationTable[index] * 1000 / 2;
        bits.skipBits(10);
        if (bits.readBits(2) > 0) {
            ++kind;
        }
        return new MediaFormatInfo.Builder().setContainerMimeType(containerMimeType).setSampleMimeType("").setDuration(duration).setKind(kind).setBitrate(pcm).setDrmInitData(drmInitData).setLanguage(language).build();
    }

    /**
     * Joins a 7-bit value from two bytes whose positions depend on the first byte and returns
     * (value + 1) << 5, since + binds tighter than <<. For a first byte other than -2, -1 or 31,
     * with frame[4] & 1 == 0 and frame[5] == 0x1C, the value is 7 and the result is 256.
     */
    public static int getSampleCount(byte[] frame) {
        int blockField;
        int highBits;
        if (frame[0] != -2) {
            if (frame[0] != -1) {
                if (frame[0] != 31) {
                    highBits = (frame[4] & 1) << 6;
                    blockField = frame[5] & 0xFC;
                } else {
                    highBits = (frame[5] & 7) << 4;
                    blockField = frame[6] & 0x3C;
                }
            } else {
                highBits = (frame[4] & 7) << 4;
                blockField = frame[7] & 0x3C;
            }
        } else {
            highBits = (frame[5] & 1) << 6;
            blockField = frame[4] & 0xFC;
        }
        return (blockField >> 2 | highBits) + 1 << 5;
    }

    /**
     * Same layouts as getSampleCount, read with absolute gets from the current position, so the
     * position does not move.
     */
    public static int getSampleCountFromBuffer(ByteBuffer byteBuffer) {
        int blockField;
        int highBits;
        int position = byteBuffer.position();
        if (byteBuffer.get(position) != -2) {
            if (byteBuffer.get(position) != -1) {
                if (byteBuffer.get(position) != 31) {
                    highBits = (byteBuffer.get(position + 4) & 1) << 6;
                    blockField = byteBuffer.get(position + 5) & 0xFC;
                } else {
                    highBits = (byteBuffer.get(position + 5) & 7) << 4;
                    blockField = byteBuffer.get(position + 6) & 0x3C;
                }
            } else {
                highBits = (byteBuffer.get(position + 4) & 7) << 4;
                blockField = byteBuffer.get(position + 7) & 0x3C;
            }
        } else {
            highBits = (byteBuffer.get(position + 5) & 1) << 6;
            blockField = byteBuffer.get(position + 4) & 0xFC;
        }
        return (blockField >> 2 | highBits) + 1 << 5;
    }

    /**
     * Builds a 14-bit field from three bytes and adds one, e.g. frame[5] & 3 == 0, frame[6] ==
     * 0x3F and frame[7] == 0xF0 give 0x3FF + 1 = 1024. The 31 and -1 layouts scale the result by
     * 16/14, so 1400 becomes 1600.
     */
    public static int getFrameSize(byte[] frame) {
        int is14Bit = 0;
        int field;
        int frameSize;
        if (frame[0] != -2) {
            if (frame[0] != -1) {
                if (frame[0] != 31) {
                    field = (frame[5] & 3) << 12 | (frame[6] & 0xFF) << 4;
                    frameSize = ((frame[7] & 0xF0) >> 4 | field) + 1;
                } else {
                    field = (frame[6] & 3) << 12 | (frame[7] & 0xFF) << 4;
                    frameSize = ((frame[8] & 0x3C) >> 2 | field) + 1;
                    is14Bit = 1;
                }
            } else {
                field = (frame[7] & 3) << 12 | (frame[6] & 0xFF) << 4;
                frameSize = ((frame[9] & 0x3C) >> 2 | field) + 1;
                is14Bit = 1;
            }
        } else {
            field = (frame[4] & 3) << 12 | (frame[7] & 0xFF) << 4;
            frameSize = ((frame[6] & 0xF0) >> 4 | field) + 1;
        }
        return is14Bit != 0 ? frameSize * 16 / 14 : frameSize;
    }

    /**
     * Only a first byte of 127 uses the caller's array; other layouts work on a copy, so swapping
     * never alters the caller's frame. A trailing odd byte is not swapped. When the first byte of
     * the copy is 31, each 16-bit word loses its top 2 bits and the remaining 14 are written
     * back-to-back.
     */
    private static BitArray prepareHeader(byte[] frame) {
        BitArray bits;
        int i;
        if (frame[0] == 127) {
            return new BitArray(frame);
        }
        byte[] copy = Arrays.copyOf(frame, frame.length);
        if (AudioSyncFrameUtil.needsByteSwap(copy)) {
            i = 0;
            while (i < copy.length - 1) {
                byte swapped = copy[i];
                copy[i] = copy[i + 1];
                copy[i + 1] = swapped;
                i += 2;
            }
        }
        bits = new BitArray(copy);
        if (copy[0] == 31) {
            // repack the 14-bit words into contiguous bits
            BitArray source = new BitArray(copy);
            while (source.bitsLeft() >= 16) {
                source.skipBits(2);
                bits.putInt(source.readBits(14), 14);
            }
        }
        bits.reset(copy);
        return bits;
    }

    private static boolean needsByteSwap(byte[] frame) {
        return frame[0] == -2 || frame[0] == -1;
    }

    public static boolean isKnownSyncWord(int word) {
        return word == 2147385345 || word == -25230976 || word == 536864768 || word == -14745368;
    }

    static {
        kindTable = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        bitrateTable = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        durationTable = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    }
}
