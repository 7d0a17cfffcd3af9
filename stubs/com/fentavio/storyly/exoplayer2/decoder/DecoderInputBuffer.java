package com.fentavio.storyly.exoplayer2.decoder;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer DecoderInputBuffer (the kit's ExoPlayer copy
 * is not in the tree and not served): it is served ExoPlayer's DecoderInputBuffer under the kit's
 * name, with its data and timeUs fields.
 */
public class DecoderInputBuffer extends com.google.android.exoplayer2.decoder.DecoderInputBuffer {
    public DecoderInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
