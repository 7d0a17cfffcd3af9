package app;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Utility methods for parsing H.264/H.265 NAL units.
 */
public final class NalUnitHelper {

    /** Four initial bytes that must prefix H.264/AVC and H.265/HEVC access units for Annex B. */
    public static final byte[] START_CODE = new byte[] {0, 0, 0, 1};

    /** Guards {@link #emulationPositions}. */
    private static final Object LOCK = new Object();

    /**
     * Shared scratch list of 0x000003 positions. It doubles when full and never shrinks, so every
     * access goes through LOCK.
     */
    private  static int[] emulationPositions = new int[10];

    /**
     * Removes NAL unit emulation prevention bytes. The {@code data} is modified in-place and the
     * returned limit may be smaller than {@code limit}.
     *
     * @param data The data to replace in-place.
     * @param limit The limit index in data, exclusive.
     * @return New limit after converting the data.
     */
    public static int removeEmulationPrevention(byte[] data, int limit) {
        // The lock spans the whole call because both passes use the shared emulationPositions
        // array.
        synchronized (LOCK) {

            int offset = 0;

            int externalMoves = 0;
            // The first pass only records positions; data is not changed until all of them are
            // known.
            while (offset < limit) {
                offset = findNextStartCode(data, offset, limit);
                if (offset >= limit) {
                    break;
                }
                if (emulationPositions.length <= externalMoves) {
                    emulationPositions = Arrays.copyOf(emulationPositions, emulationPositions.length * 2);
                }
                emulationPositions[externalMoves] = offset;
                // Resumes after the 0x03 so it is not matched again. In 00 00 03 00 00 03, both
                // sequences are still found.
                offset += 3;
                externalMoves++;
            }
            // Each sequence loses exactly one byte, its 0x03. Example: A 00 00 03 01 with limit 5
            // records position 1 and gives n = 4 and data A 00 00 01.
            int n = limit - externalMoves;
            int counter = 0;
            int startCode = 0;
            // The second pass compacts forward. Bytes before each position are copied down, the
            // two zeros are rewritten, and the source skips the 0x03. After x removals, counter
            // trails startCode by x, so writes only land on bytes already read.
            for (int x = 0; x < externalMoves; x++) {
                int bytesInBetween = emulationPositions[x] - startCode;
                System.arraycopy(data, startCode, data, counter, bytesInBetween);
                counter += bytesInBetween;
                data[counter++] = 0;
                data[counter++] = 0;
                startCode += bytesInBetween + 3;

            }
            // Copies the tail after the last 0x03; its length n - counter equals limit -
            // startCode.
            System.arraycopy(data, startCode, data, counter, n - counter);
            return n;
        }
    }

    /**
     * Modifies {@code buffer} in place to retain only the data from the first SPS NAL unit up to its
     * position, or clears it if there is no SPS NAL unit.
     *
     * @param buffer The buffer containing the SPS NAL unit.
     */
    public static  void keepFromSps(ByteBuffer buffer) {
        // Only bytes in [0, position) are scanned; limit plays no part in the search.
        final int position = buffer.position();
        boolean spsNalUnit = false;
        int zeroCounter = 0;
        int currentByte;

        // i + 1 < position keeps the header read at i + 1 inside the data, so a start code in the
        // last byte is never matched.
        for (int i = 0; i + 1 < position; i++) {
            currentByte = buffer.get(i) & 0xFF;
            // Matches only four-byte start codes 00 00 00 01. Extra leading zeros keep zeroCounter
            // at 3, so only the last three zeros are kept.
            if (zeroCounter == 3) {
                // The low five bits of the header byte hold the AVC NAL unit type; this match
                // needs type 7.
                if (currentByte == 1 && (buffer.get(i + 1) & 0x1F) == 7) {
                    // Moves the start code and everything up to position to the front; position
                    // then marks the end of the kept bytes. Example: a code starting at index 10
                    // with position 50 keeps 40 bytes and leaves position at 40.
                    ByteBuffer subbufferToKeep = buffer.duplicate();
                    subbufferToKeep.position(i - 3);
                    subbufferToKeep.limit(position);
                    buffer.position(0);
                    buffer.put(subbufferToKeep);
                    spsNalUnit = true;
                    break;
                }
            } else {
                if (currentByte == 0) {
                    zeroCounter++;
                }
            }
            // Any non-zero byte restarts the zero count, including a 01 whose header was not type
            // 7.
            if (currentByte != 0) {
                zeroCounter = 0;
            }
        }

        // clear() sets position to 0 and limit to capacity, so the buffer reads as empty.
        if (!spsNalUnit) {
            buffer.clear();
        }
    }

    /** Returns the position of the next 0x000003 sequence, or {@code limit} if there is none. */
    private static int findNextStartCode(byte[] data, int offset, int limit) {
        // Stops at limit - 2 so data[i + 2] stays below limit; with fewer than three bytes, limit
        // is returned.
        for (int i = offset; i < limit - 2; i++) {
            if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 3) {
                return i;
            }
        }
        return limit;
    }
    /**
     * Finds the first NAL unit start code in {@code data}.
     *
     * <p>Start codes that began in previous buffers are detected through {@code prefixState}, which
     * is updated for the next call.
     *
     * @param data The data to search.
     * @param offset The start offset (inclusive).
     * @param limit The limit offset (exclusive).
     * @param prefixState The state of the preceding bytes. The array must have a length of 3.
     * @return the position of the found start code, or {@code limit} if not found.
     */
    public static int findNalUnitBoundary(byte[] data, int offset, int limit, boolean[] prefixState) {
        // prefixState[0] means the earlier data ended with 00 00 01, [1] with 00 00, and [2] with
        // 00. A returned position may be up to 3 below offset, pointing into earlier data.
        int dataOffset = offset;
        ArgumentChecks.checkArgument(limit >= offset);
        // Empty input returns at once and leaves prefixState untouched.
        if (limit - offset == 0) {
            return limit;
        }

        // A start code completed at the end of the earlier data is reported at offset - 3 before
        // any byte here is read.
        if (prefixState[0]) {
            resetPrefixState(prefixState);
            return dataOffset - 3;
        }

        // Needs at least two bytes. With a single 01, the tail update carries the match into
        // prefixState[0] instead.
        if (limit - offset > 1 && prefixState[1] && data[offset] == 1) {
            resetPrefixState(prefixState);
            return dataOffset - 2;
        }

        // Needs at least three bytes. Shorter input keeps the partial match through the tail
        // update below.
        if (limit - offset > 2 && prefixState[2] && data[offset] == 0 && data[offset + 1] == 1) {
            resetPrefixState(prefixState);
            return dataOffset - 1;
        }

        // Testing every third byte is enough: a 00 00 01 spans three bytes, each of them 0 or 1,
        // which the 0xFE mask detects. Codes ending at offset or offset + 1 are handled by the
        // prefix checks above. A code ending in the last byte is not returned here; prefixState[0]
        // records it, and the next call reports it.
        int maxLoopiterCount = limit - 1;
        for (int i = offset + 2; i < maxLoopiterCount; i += 3) {
            if ((data[i] & 0xFE) == 0) {
                if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                    resetPrefixState(prefixState);
                    return i - 2;
                } else {
                    // Step back so that the next iteration checks the byte after this one.
                    i -= 2;
                }
            }
        }

        // We didn't find the NAL end, check if any of the prefix flags set to denote the preceding state
        prefixState[0] = false;
        // Order matters: [0] reads the old [1] and [2], and [1] reads the old [2], so they are set
        // 0, 1, 2. Example: old [2] true followed by 00 01 sets [0].
        if (limit - offset > 2) {
            prefixState[0] = data[limit - 3] == 0 && data[limit - 2] == 0 && data[limit - 1] == 1;
        } else if (limit - offset == 2) {
            prefixState[0] = prefixState[2] && data[limit - 2] == 0 && data[limit - 1] == 1;
        } else {
            prefixState[0] = prefixState[1] && data[limit - 1] == 1;
        }

        prefixState[1] = false;
        if (limit - offset > 1) {
            prefixState[1] = data[limit - 2] == 0 && data[limit - 1] == 0;
        } else {
            prefixState[1] = prefixState[2] && data[limit - 1] == 0;
        }
        prefixState[2] = data[limit - 1] == 0;

        return limit;
    }

    /**
     * Resets a previously set prefix state.
     * <p>This should be called after the flags lead to an accepted NAL unit boundary to resume the
     * search.
     */
    public static void resetPrefixState(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /** Returns whether the NAL unit header byte denotes an SEI NAL unit for the given MIME type. */
    public static boolean isSeiNalUnit(String mimeType, byte nalUnitHeaderFirstByte) {
        // AVC keeps the type in the low five bits of the first header byte. HEVC keeps it in bits
        // 1–6, hence mask 0x7E and shift 1. Any other MIME type gives false.
        return ("video/avc".equals(mimeType) && (nalUnitHeaderFirstByte & 0x1F) == 6)
                || ("video/hevc".equals(mimeType) && ((nalUnitHeaderFirstByte & 0x7E) >> 1) == 39);
    }

    /**
     * Returns type of AVC NAL unit from encoded render unit header.
     *
     * @param renderUnit NAL unit buffer.
     * @param declenchement NAL unit offset.
     * @return  AVC NAL unit type.
     */
    public static int avcNalUnitType(byte[] renderUnit, int declenchement) {
        // declenchement must point at a three-byte start code 00 00 01, with the header byte at
        // +3. Example: 00 00 01 67 gives 0x67 & 0x1F = 7.
        return renderUnit[declenchement + 3] & 0x1F;
    }

    /**
     * Returns type of HEVC NAL unit from it's header data.
     *
     * @param renderUnit NAL unit buffer.
     * @param declenchement NAL unit offset.
     * @return HEVC NAL unit type.
     */
    public static int hevcNalUnitType(byte[] renderUnit, int declenchement) {
        // Same +3 layout. The type is bits 1–6 of the first header byte; 0x40 gives 32.
        return (renderUnit[declenchement + 3] & 0x7E) >> 1;
    }

    /**
     * Parses an SPS NAL unit, skipping its one-byte header.
     *
     * @param nalUnit The NAL unit to parse.
     * @param nalOffset The start position of the NAL unit in {@code nalUnit}.
     * @param nalLimit The end position (exclusive) of the NAL unit in {@code nalUnit}.
     * @return A parsed representation of the SPS data.
     */
    public static SpsInfo parseSpsNalUnit(byte[] nalUnit, int nalOffset, int nalLimit) {
        return parseSpsNalUnitPayload(nalUnit, nalOffset + 1, nalLimit);
    }

    /**
     * Fields are read strictly in bitstream order. Ignored fields must still be read so that later
     * fields stay aligned.
     */
    public static SpsInfo parseSpsNalUnitPayload(byte[] nalUnitPayload, int nalOffset, int nalLimit) {
        NalBitReader data = new NalBitReader(nalUnitPayload, nalOffset, nalLimit);

        int profileIdc = data.readBits(8);
        int constraintFlags = data.readBits(8);
        int levelIdc = data.readBits(8);
        int seqParameterSetId = data.readUnsignedExpGolomb();
        int chromaFormatIdc;
        boolean separateColourPlane;

        // Only these profile_idc values code chroma format, bit depths and scaling matrices here.
        // Every other profile takes chroma_format_idc 1 below.
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128
                || profileIdc == 138) {
            chromaFormatIdc = data.readUnsignedExpGolomb();
            // The separate colour plane flag is coded only when chroma_format_idc is 3.
            separateColourPlane = chromaFormatIdc == 3 ? data.readBit() : false;

            data.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            data.readUnsignedExpGolomb(); // bit_depth_chroma_minus8

            data.skipBit(); // qpprime_y_zero_transform_bypass_flag
            boolean seqScalingMatrixPresentFlag = data.readBit();
            if (seqScalingMatrixPresentFlag) {
                // Format 3 has 12 scaling lists, all others 8. The first six lists have 16
                // entries, the rest 64.
                int limit = (chromaFormatIdc != 3) ? 8 : 12;
                for (int i = 0; i < limit; i++) {
                    boolean seqScalingListPresentFlag = data.readBit();
                    if (seqScalingListPresentFlag) {
                        skipLoopFilterBits(data, (i < 6) ? 16 : 64);
                    }
                }
            }
        } else {
            chromaFormatIdc = 1;
            separateColourPlane = false;
        }
        // Stored as log2 minus 4; the 4 is added back when SpsInfo is built.
        int maxFrameNumLSB = data.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCountType = data.readUnsignedExpGolomb();
        int log2MaxPicOrderCntLsb = 0;
        boolean deltaPicOrderAlwaysZero = false;
        if (picOrderCountType == 0) {
            // Adds back the 4 so this holds the actual log2. It stays 0 unless pic_order_cnt_type
            // is 0.
            log2MaxPicOrderCntLsb = data.readUnsignedExpGolomb() + 4;
        } else if (picOrderCountType == 1) {
            deltaPicOrderAlwaysZero = data.readBit();
            data.readSignedExpGolomb(); // offset_for_non_ref_pic
            data.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            long pocCycleLength = data.readUnsignedExpGolomb();
            // One Exp-Golomb value per cycle entry; the count comes from the stream.
            for (int k = 0; k < pocCycleLength; k++) {
                data.readUnsignedExpGolomb(); // offset_for_ref_frame[k]
            }
        }
        data.readUnsignedExpGolomb(); // max_num_ref_frames
        data.skipBit(); // gaps_in_frame_num_value_allowed_flag
        int widthMacroBlock = data.readUnsignedExpGolomb();
        int heightMacroBlock = data.readUnsignedExpGolomb();
        boolean frameMbsOnly = data.readBit();
        if (!frameMbsOnly)
            data.skipBit(); // mb_adaptive_frame_field_flag
        data.skipBit(); // direct_8x8_inference_flag
        // Sizes are coded in macroblocks minus one, so 119 gives 16 × 120 = 1920. Without
        // frame_mbs_only, each unit covers two fields and height doubles: 67 gives 2 × 16 × 68 =
        // 2176.
        int frameWidth = 16 * (widthMacroBlock + 1);
        int frameHeight = (2 - (frameMbsOnly ? 1 : 0)) * 16 * (heightMacroBlock + 1);

        boolean frameCroppingFlag = data.readBit();
        if (frameCroppingFlag) {
            int frameCroppingLeftOffset = data.readUnsignedExpGolomb();
            int frameCroppingRightOffset = data.readUnsignedExpGolomb();
            int frameCroppingTopOffset = data.readUnsignedExpGolomb();
            int frameCroppingBottomOffset = data.readUnsignedExpGolomb();

            // Crop units: 4:2:0 is 2 × 2, 4:2:2 is 2 × 1, and 4:4:4 or monochrome is 1 × 1.
            // Vertical units double without frame_mbs_only. Example: height 1088 with bottom
            // offset 4 in 4:2:0 frames gives 1080.
            int cropUnitX = 1;
            int cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
            if (chromaFormatIdc != 0) {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY *= chromaFormatIdc == 1 ? 2 : 1;
            }
            frameWidth -= (frameCroppingLeftOffset + frameCroppingRightOffset) * cropUnitX;
            frameHeight -= (frameCroppingTopOffset + frameCroppingBottomOffset) * cropUnitY;
        }
        // Starting with a default for the pixel aspect ratio; use the
        // x:y values from table E-1 for extended aspect ratios.
        float pixelWidthHeightRatio = 1;
        boolean vuiParametersPresentFlag = data.readBit();
        if (vuiParametersPresentFlag) {
            boolean aspectRatioInfoPresentFlag = data.readBit();
            if (aspectRatioInfoPresentFlag) {
                int aspectRatioIdc = data.readBits(8);
                // 255 signals an explicit 16-bit width and height. A zero in either keeps the
                // ratio at 1, as do codes past the table's end.
                if (aspectRatioIdc == 255) {
                    int sarWidth = data.readBits(16);
                    int sarHeight = data.readBits(16);

                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                    pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
                }

            }
        }

        // Arguments fill fields by position: bitDepthLuma receives log2 of the max frame number,
        // chromaFormat receives pic_order_cnt_type, and cropBottom receives log2MaxPicOrderCntLsb.
        return new SpsInfo(profileIdc, constraintFlags, levelIdc, seqParameterSetId, frameWidth, frameHeight,
                pixelWidthHeightRatio, separateColourPlane, frameMbsOnly, maxFrameNumLSB + 4, picOrderCountType,
                log2MaxPicOrderCntLsb, deltaPicOrderAlwaysZero);
    }

    /**
     * Reads one scaling list and discards it. Once nextScale reaches 0, no more deltas are read,
     * so the bits consumed depend on the data.
     */
    private static void skipLoopFilterBits(NalBitReader gb, int numberOfElements) {
        int nextScale = 8;
        int lastScale = 8;
        for (int j = 0; j < numberOfElements; j++) {
            if (nextScale != 0) {
                int deltaScale = gb.readSignedExpGolomb();
                // The +256 keeps the left operand non-negative for deltas down to -256, because
                // Java's % keeps the sign. Example: 8 + (-8) gives 0 and ends the reading.
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = (nextScale == 0) ? lastScale : nextScale;
        }
    }

    /**
     * Parses an H.265 parameter set NAL unit, skipping its two-byte header.
     *
     * @param nalUnit The NAL unit to parse.
     * @param offset The start position of the NAL unit in {@code nalUnit}.
     * @param limit The end position (exclusive) of the NAL unit in {@code nalUnit}.
     * @return A parsed representation of the data.
     */
    public static VpsInfo parseVpsNalUnit(byte[] nalUnit, int offset, int limit) {
        // Skip the 16-bit NAL unit header.
        return parseVpsPayload(nalUnit, offset + 2, limit);
    }

    /**
     * Only the values stored in VpsInfo are kept. Every other field is read just to advance the
     * position.
     */
    public static VpsInfo parseVpsPayload(byte[] nalUnitPayload, int offset, int limit) {
        NalBitReader data = new NalBitReader(nalUnitPayload, offset, limit);

        data.skipBits(4); // sps_video_parameter_set_id
        int maxSubLayers = data.readBits(3); // sps_max_sub_layers_minus1
        data.skipBit(); // sps_temporal_id_nesting_flag
        int profileSpace = data.readBits(2); // general_profile_space
        boolean tierFlag = data.readBit(); // general_tier_flag
        int profileIdc = data.readBits(5); // general_profile_idc

        int profileComppilationFlags = 0;
        // Flag j lands in bit j, so the first flag read becomes the lowest bit.
        for (int i = 0; i < 32; i++) {
            if (data.readBit()) {
                profileComppilationFlags |= (1 << i);
            }
        }
        int[] constraintFlags = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintFlags[i] = data.readBits(8);
        }
        int levelIdc = data.readBits(8);
        int toSkip = 0;
        // Sub-layer data is only discarded, so its bits are summed and skipped in one call.
        for (int i = 0; i < maxSubLayers; i++) {
            if (data.readBit()) { // sub_layer_profile_present_flag[i]
                toSkip += 89;
            }
            if (data.readBit()) { // sub_layer_level_present_flag[i]
                toSkip += 8; // sub_layer_level_idc[i]
            }
        }
        data.skipBits(toSkip);

        // Both this skip and the one above only discard bits, so their order does not change the
        // position reached. Two bits are skipped per index from maxSubLayers to 7: maxSubLayers 1
        // skips 14 bits.
        if (maxSubLayers > 0) {
            // reserved_zero_2bits
            data.skipBits((8 - maxSubLayers) * 2);
        }
        data.readUnsignedExpGolomb(); // sps_seq_parameter_set_id

        int chromaFormat = data.readUnsignedExpGolomb(); // chroma_format_idc

        if (chromaFormat == 3) {
            data.skipBit(); // separate_colour_plane_flag
        }

        // Coded directly in luma samples, with no minus-one offset.
        int frameWidth = data.readUnsignedExpGolomb();
        int frameHeight = data.readUnsignedExpGolomb();


        boolean frameCroppingFlag = data.readBit();
        if (frameCroppingFlag) {
            int frameCroppingLeftOffset = data.readUnsignedExpGolomb();
            int frameCroppingRightOffset = data.readUnsignedExpGolomb();
            int frameCroppingTopOffset = data.readUnsignedExpGolomb();
            int frameCroppingBottomOffset = data.readUnsignedExpGolomb();

            // Offsets count in chroma units. 4:2:0 doubles both directions, 4:2:2 only the width,
            // and other formats neither. Example: height 1088 with bottom offset 4 in 4:2:0 gives
            // 1080.
            int subWidth = chromaFormat == 1 || chromaFormat == 2 ? 2 : 1;
            int subHeight = chromaFormat == 1 ? 2 : 1;
            frameWidth -= (frameCroppingLeftOffset + frameCroppingRightOffset) * subWidth;
            frameHeight -= (frameCroppingTopOffset + frameCroppingBottomOffset) * subHeight;
        }

        data.readUnsignedExpGolomb(); // bit_depth_luma_minus8
        data.readUnsignedExpGolomb(); // bit_depth_chroma_minus8

        // Kept because each long-term entry below is this value plus 4 bits wide.
        int spo = data.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        // With the flag set, maxSubLayers + 1 entries follow; otherwise only the last one does.
        // Each entry is three Exp-Golomb values.
        int smaxSubLayers = data.readBit() ? 0 : maxSubLayers;

        for (int i = smaxSubLayers; i <= maxSubLayers; i++) {
            data.readUnsignedExpGolomb();
            data.readUnsignedExpGolomb();
            data.readUnsignedExpGolomb();
        }

        // Six more Exp-Golomb fields, read only to advance.
        data.readUnsignedExpGolomb();
        data.readUnsignedExpGolomb();
        data.readUnsignedExpGolomb();
        data.readUnsignedExpGolomb();
        data.readUnsignedExpGolomb();
        data.readUnsignedExpGolomb();
        // A scaling list follows only when both flags are set.
        if (data.readBit()) {
            if (data.readBit()) {
                skipScalingList(data);
            }
        }
        data.skipBits(2);
        // When set, 8 fixed bits, two Exp-Golomb values and one flag follow.
        if (data.readBit()) {
            // pcm related fields
            data.skipBits(8);
            data.readUnsignedExpGolomb();
            data.readUnsignedExpGolomb();
            data.skipBit();
        }
        // Short-term reference sets vary in length, so they are walked rather than skipped by a
        // fixed count.
        skipRefPicLists(data);

        if (data.readBit()) {
            int lt = data.readUnsignedExpGolomb();

            for (int i = 0; i < lt; i++) {
                // Each long-term entry is an LSB value of spo + 4 bits plus a one-bit flag.
                data.skipBits(spo + 4 + 1);
            }
        }
        data.skipBits(2);

        float pixelWidthHeightRatio = 1;

        if (data.readBit()) // vui_parameters_present_flag
        {
            if (data.readBit()) { // aspect_ratio_info_present_flag
                int aspectRatioIdc = data.readBits(8);
                if (aspectRatioIdc == 255) {
                    int sarWidth = data.readBits(16);
                    int sarHeight = data.readBits(16);

                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                    pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
                }
            }
            if (data.readBit()) { // overscan_info_present_flag
                data.skipBit();
            }
            if (data.readBit()) { // video_signal_type_present_flag
                data.skipBits(4); // video_format, video_full_range_flag
                if (data.readBit()) { // colour_description_present_flag
                    data.skipBits(24);
                }
            }
            if (data.readBit()) { // chroma_loc_info_present_flag
                data.readUnsignedExpGolomb();
                data.readUnsignedExpGolomb();
            }
            data.skipBit();
            // With this flag set, each picture is a field, so height is doubled to a full frame.
            if (data.readBit()) { // field_seq_flag
                frameHeight = frameHeight * 2;
            }
        }
        return new VpsInfo(profileSpace, tierFlag, profileIdc, profileComppilationFlags, constraintFlags, levelIdc,
                frameWidth, frameHeight, pixelWidthHeightRatio);
    }

    /**
     * Parses a PPS NAL unit, skipping its one-byte header.
     *
     * @param nalUnit The NAL unit to parse.
     * @param nalOffset The start position of the NAL unit in {@code nalUnit}.
     * @param nalLimit The end position (exclusive) of the NAL unit in {@code nalUnit}.
     * @return A parsed representation of the PPS data.
     */
    public static NalInfo parsePpsNalUnit(byte[] nalUnit, int nalOffset, int nalLimit) {
        return parsePpsPayload(nalUnit, nalOffset + 1, nalLimit);
    }

    public static NalInfo parsePpsPayload(byte[] nalUnitPayload, int offset, int limit) {
        NalBitReader data = new NalBitReader(nalUnitPayload, offset, limit);
        int id = data.readUnsignedExpGolomb();
        int count = data.readUnsignedExpGolomb(); // seq_parameter_set_id
        data.skipBit(); // entropy_coding_mode_flag

        // bottom_field_pic_order_in_frame_present_flag
        boolean enabled = data.readBit();
        return new NalInfo(id, count, enabled);
    }

    /**
     * Holds data parsed from an SPS NAL unit.
     */
    public static final class SpsInfo {
        public final int profileIdc;
        public final float pixelAspectRatio;
        public final int constraintFlags, levelIdc, width, height, chromaFormat, cropBottom, seqParameterSetId, bitDepthLuma;
        public final boolean separateColourPlane, frameMbsOnly, deltaPicOrderAlwaysZero;

        public SpsInfo(int profileIdc, int constraintFlags, int levelIdc, int seqParameterSetId, int width, int height,
                       float pixelAspectRatio, boolean separateColourPlane, boolean frameMbsOnly, int bitDepthLuma, int chromaFormat, int cropBottom, boolean deltaPicOrderAlwaysZero) {
            this.profileIdc = profileIdc;
            this.constraintFlags = constraintFlags;
            this.levelIdc = levelIdc;
            this.seqParameterSetId = seqParameterSetId;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
            this.separateColourPlane = separateColourPlane;
            this.frameMbsOnly = frameMbsOnly;
            this.bitDepthLuma = bitDepthLuma;
            this.chromaFormat = chromaFormat;
            this.cropBottom = cropBottom;
            this.deltaPicOrderAlwaysZero = deltaPicOrderAlwaysZero;
        }
    }

    /**
     * Holds data parsed from an H.265 parameter set NAL unit.
     */
    public static final class VpsInfo {
        public final int width, height, profileIdc, compatibilityFlags, levelIdc, maxSubLayers;
        public final int[] constraintFlags;
        public final float pixelAspectRatio;
        public final boolean tierFlag;

        /**
         * @param maxSubLayers           'general_profile_space'
         * @param tierFlag               'general_tier_flag'
         * @param profileIdc             'general_profile_idc'
         * @param compatibilityFlags     bitmask of the 32 'general_profile_compatibility_flag' bits
         * @param constraintFlags        the six bytes following the compatibility flags
         * @param levelIdc               'general_level_idc'
         * @param width                  cropped 'pic_width_in_luma_samples'
         * @param height                 cropped 'pic_height_in_luma_samples'
         * @param pixelWidthHeightRatio  'PAR'
         */
        public VpsInfo(int maxSubLayers, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintFlags, int levelIdc,
                int width, int height, float pixelWidthHeightRatio) {
            this.maxSubLayers = maxSubLayers;
            this.tierFlag = tierFlag;
            this.profileIdc = profileIdc;
            this.compatibilityFlags = compatibilityFlags;
            this.constraintFlags = constraintFlags;
            this.levelIdc = levelIdc;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelWidthHeightRatio;
        }
    }

    /**
     * Holds data parsed from a PPS NAL unit.
     */
    public static final class NalInfo {
        /**
         * count holds the seq_parameter_set_id, and enabled holds the bottom-field POC flag read
         * by parsePpsPayload.
         */
        public final int count, id;
        public final boolean enabled;

        public NalInfo(int number, int seq_parameter_set_id, boolean enable) {
            this.id = number;
            this.count = seq_parameter_set_id;
            this.enabled = enable;
        }
    }

    /**
     * The first set is never predicted, so rs stays false when i is 0.
     */
    private static void skipRefPicLists(NalBitReader data) {
        int numShort = data.readUnsignedExpGolomb();
        int prevCount = 0;
        boolean rs = false;
        for (int i = 0; i < numShort; i++) {
            if (i != 0) {
                // inter_ref_pic_set_prediction_flag
                rs = data.readBit();
            }
            if (rs) {
                data.skipBit(); // delta_rps_sign
                data.readUnsignedExpGolomb(); // abs_delta_rps_minus1

                // A predicted set has prevCount + 1 entries. Here prevCount is the size of the
                // latest explicitly coded set. use_delta_flag follows only when the used flag is
                // false.
                for (int j = 0; j <= prevCount; j++) {
                    boolean usedByCurrFlag = data.readBit(); // used_by_curr_pic_flag[j]
                    if (!usedByCurrFlag) {
                        data.skipBit(); // use_delta_flag[j]
                    }
                }
            } else {
                int numNegative = data.readUnsignedExpGolomb(); // num_negative_pics[stRpsIdx]
                int numPositive = data.readUnsignedExpGolomb(); // num_positive_pics[stRpsIdx]
                // Updated only for explicitly coded sets, never for predicted ones.
                prevCount = numNegative + numPositive;

                for (int j = 0; j < numNegative; j++) {
                    data.readUnsignedExpGolomb(); // delta_poc_s0_minus1[i]
                    data.skipBit(); // used_by_curr_pic_s0_flag[i]
                }

                for (int j = 0; j < numPositive; j++) {
                    data.readUnsignedExpGolomb(); // delta_poc_s1_minus1[i]
                    data.skipBit(); // used_by_curr_pic_s1_flag[i]
                }
            }
        }
    }


    private static void skipScalingList(NalBitReader data) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            // For sizeId 3, only matrixId 0 and 3 are visited.
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (!data.readBit()) {
                    // scaling_list_pred_matrix_id_delta[sizeId][matrixId]
                    data.readUnsignedExpGolomb();
                } else {
                    // 16 coefficients for sizeId 0, 64 for every larger size. For sizeId 2, 1 << 8
                    // is clamped to 64.
                    int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                    // sizeId 2 and 3 carry an extra DC coefficient before the list.
                    if (sizeId > 1) {
                        // scaling_list_dc_coef_{16x16,32x32}[sizeId - 2][matrixId]
                        data.readSignedExpGolomb();
                    }
                    for (int i = 0; i < coefNum; i++) {
                        // scaling_list_delta_coef
                        data.readSignedExpGolomb();
                    }
                }
            }
        }
    }

    /**
     * Pixel aspect ratios indexed by aspect_ratio_idc.
     */
    public static final float[] ASPECT_RATIOS = {
            1f, /* unspecified */
            1f, /* 1:1 */
            12f / 11f, /* 12:11 */
            10f / 11f, /* 10:11 */
            16f / 11f, /* 16:11 */
            40f / 33f, /* 40:33 */
            24f / 11f, /* 24:11 */
            20f / 11f, /* 20:11 */
            32f / 11f, /* 32:11 */
            80f / 33f, /* 80:33 */
            18f / 11f, /* 18:11 */
            15f / 11f, /* 15:11 */
            64f / 33f, /* 64:33 */
            160f / 99f, /* 160:99 */
            4f / 3f, /* 4:3 */
            3f / 2f, /* 3:2 */
            2f /* 2:1 */
    };

}
