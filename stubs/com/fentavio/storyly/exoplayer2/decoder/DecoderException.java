package com.fentavio.storyly.exoplayer2.decoder;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer DecoderException (the kit's ExoPlayer copy
 * is not in the tree and not served): it is served ExoPlayer's DecoderException under the kit's
 * name.
 */
public class DecoderException extends com.google.android.exoplayer2.decoder.DecoderException {
    public DecoderException(String message) {
        super(message);
    }
}
