package o;

import com.fentavio.storyly.exoplayer2.extractor.text.SubtitleDecoderException;

/**
 * Decode failures surface as SubtitleDecoderException.
 */
public interface TextTrackDecoder extends BufferDecoder<SubtitleInput, SubtitleOutput, SubtitleDecoderException> {
    /**
     * Sets the position.
     *
     * @param positionUs The position, in microseconds.
     */
    void setPosition(long positionUs);
}
