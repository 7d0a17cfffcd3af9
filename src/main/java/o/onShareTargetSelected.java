/*
 * Turns the user data of a video stream into caption tracks. valueOf must run first: it makes one
 * track output per caption format, each with a fresh track id and format id from the generator.
 * InstrumentAction then checks each user data unit's header and passes each matching unit, with
 * its time, to CeaUtil, which writes the caption bytes to all of those outputs.
 */
package o;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

/**
 * Reads the user data units of a video stream: each ATSC (GA94) caption payload goes to one text
 * track per closed-caption format.
 */
final class onShareTargetSelected {
    private static final int USER_DATA_START_CODE = 0x1B2;
    private final List<Format> captionFormats;
    private final TrackOutput[] outputs;

    onShareTargetSelected(List<Format> captionFormats) {
        this.captionFormats = captionFormats;
        this.outputs = new TrackOutput[captionFormats.size()];
    }

    public void valueOf(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            outputs[i] = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format format = captionFormats.get(i);
            outputs[i].format(format.buildUpon().setId(idGenerator.getFormatId()).build());
        }
    }

    public void InstrumentAction(long timeUs, ParsableByteArray userData) {
        // The header read below takes 9 bytes: a 4-byte start code, a 4-byte identifier and a
        // 1-byte type code. Shorter input is skipped untouched.
        if (userData.bytesLeft() < 9) {
            return;
        }
        int startCode = userData.readInt();
        int identifier = userData.readInt();
        int typeCode = userData.readUnsignedByte();
        if (startCode == USER_DATA_START_CODE && identifier == CeaUtil.USER_DATA_IDENTIFIER_GA94
                && typeCode == CeaUtil.USER_DATA_TYPE_CODE_MPEG_CC) {
            // The three reads have already moved past the header, so CeaUtil starts at the caption
            // data.
            CeaUtil.consumeCcData(timeUs, userData, outputs);
        }
    }
}
