/*
 * Subtitle decoder contract: a Decoder consuming SubtitleInputBuffer, producing
 * SubtitleOutputBuffer and failing with SubtitleDecoderException, plus a setter for the current
 * position in microseconds.
 */
package o;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public interface TextTrackDecoder extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
    /**
     * Sets the position.
     *
     * @param positionUs The position, in microseconds.
     */
    void setPosition(long positionUs);
}
