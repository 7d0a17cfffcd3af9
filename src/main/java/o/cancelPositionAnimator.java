/*
 * Wraps one DvbDecoder that is set to a single pair of composition and ancillary pages, and turns
 * each raw DVB subtitle segment buffer into a list of cues, synchronously. decode fills one input
 * buffer, waits until the decoder yields an output, wraps each cue and releases the output. reset
 * flushes the decoder between streams. The decoder's state carries over from call to call, so
 * calls must not overlap.
 */
package o;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.dvb.DvbDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DVB subtitle parser of cancelSuperTouch for one composition page and one ancillary page. The
 * parsing is handed on to ExoPlayer's DvbDecoder (its own parser is not public); each parsed cue
 * comes back as a {@link DvbCue}.
 */
public final class cancelPositionAnimator {
    private final DvbDecoder decoder;

    public cancelPositionAnimator(int compositionPageId, int ancillaryPageId) {
        // The decoder's initialization data holds each page id as two big-endian bytes. For
        // example, composition page 0x0102 and ancillary page 0x0304 give the bytes 01 02 03 04;
        // any bits above the low 16 are dropped.
        byte[] pageIds = {(byte) (compositionPageId >> 8), (byte) compositionPageId,
                (byte) (ancillaryPageId >> 8), (byte) ancillaryPageId};
        this.decoder = new DvbDecoder(Collections.singletonList(pageIds));
    }

    /** Forgets the pages, regions, colour tables and objects of earlier display sets. */
    public void reset() {
        decoder.flush();
    }

    public List<onSetBackgroundDrawable> decode(byte[] bytes, int length) {
        try {
            SubtitleInputBuffer input = decoder.dequeueInputBuffer();
            input.ensureSpaceForWrite(length);
            input.data.put(bytes, 0, length);
            input.flip();
            decoder.queueInputBuffer(input);
            SubtitleOutputBuffer output;
            // Polls once a millisecond until the decoder has an output for the queued buffer; an
            // interrupt ends the wait through the catch below.
            while ((output = decoder.dequeueOutputBuffer()) == null) {
                Thread.sleep(1);
            }
            List<onSetBackgroundDrawable> cues = new ArrayList<>();
            for (Cue cue : output.getCues(0)) {
                cues.add(new DvbCue(cue));
            }
            // The output buffer goes back to the decoder only after its cues have been copied into
            // the new list.
            output.release();
            return cues;
        } catch (DecoderException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers up the stack can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** One region of a display set: its bitmap and where it stands on the screen. */
    public static final class DvbCue extends onSetBackgroundDrawable {
        public final Cue cue;

        DvbCue(Cue cue) {
            this.cue = cue;
        }
    }
}
