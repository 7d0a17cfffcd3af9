/*
 * Renders subtitles during ExoPlayer playback. It reads text samples from the stream, feeds them
 * to a SubtitleDecoder obtained from the factory, and, as the playback position advances, takes
 * cue lists from decoded output buffers and delivers them to the TextOutput. Delivery is direct,
 * or goes through a Handler when an output looper is given. Each render call dequeues output,
 * advances through the current buffer's event times, promotes the next buffer once its time is
 * reached, emits the cues if they changed, and then feeds input. The state field tracks decoder
 * replacement: 0 means none, 1 means end-of-stream must be queued, and 2 means the old decoder is
 * draining before a restart.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

public final class TextRenderer extends BaseRenderer implements Handler.Callback {
    private static final int MSG_UPDATE_OUTPUT = 0;
    /**
     * Set when the stream changes while a decoder exists; the next render queues an end-of-stream
     * input buffer into the old decoder and moves to the next state.
     */
    private static final int FORCE_RENDERER_RELEASE = 1;
    /**
     * End-of-stream has been queued: render stops feeding input and restarts the decoder once the
     * old decoder's output is drained.
     */
    private static final int REPLACEMENT_RENDERER_RELEASE = 2;

    private final Handler handler;
    private final SubtitleDecoderFactory decoderFactory;
    private final TextOutput outputBufferHandler;
    private final FormatHolder formatHolder;
    /**
     * True for a new decoder until a key frame or end of stream is read; while it is true, filled
     * non-key buffers are kept in pendingBuffer and overwritten by the next read instead of being
     * queued.
     */
    private boolean inputPending;

    private Format streamFormat;

    private SubtitleDecoder decoder;
    private int state;

    /**
     * Input buffer taken from the decoder but not yet queued; it is kept across render calls when
     * the source has no data.
     */
    private SubtitleInputBuffer pendingBuffer;

    /**
     * Buffer whose cues are currently shown; cueIndex indexes its event times, and -1 means no
     * current index.
     */
    private SubtitleOutputBuffer currentCues;

    /**
     * Decoded output dequeued ahead of time and held until the playback position reaches its
     * timeUs.
     */
    private SubtitleOutputBuffer nextCues;
    private int cueIndex;
    /**
     * The value -9223372036854775807 is C.TIME_UNSET, meaning no end position is set.
     */
    private long lastPositionUs;
    private boolean outputEndOfStream;
    private boolean ended;

    public TextRenderer(TextOutput output, Looper outputLooper) {
        this(output, outputLooper, SubtitleDecoderFactory.DEFAULT);
    }

    public TextRenderer(TextOutput output, Looper outputLooper, SubtitleDecoderFactory decoderFactory) {
        // Track type 3 is C.TRACK_TYPE_TEXT.
        super(3);
        this.outputBufferHandler = Assertions.checkNotNull(output);
        // A null looper means cues are dispatched synchronously on the thread that calls render.
        this.handler = outputLooper == null ? null : Util.createHandler(outputLooper, this);
        this.decoderFactory = decoderFactory;
        formatHolder = new FormatHolder();
        lastPositionUs = -9223372036854775807L;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // The codes are the C.FORMAT_* values: 4 handled, 2 unsupported DRM when cryptoType is
        // non-zero, 1 text of an unsupported subtype, and 0 not text.
        if (decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2);
        } else if (MimeTypes.isText(format.sampleMimeType)) {
            return RendererCapabilities.create(1);
        } else {
            return RendererCapabilities.create(0);
        }
    }

    public void setOutputStreamOffset(long streamOffsetUs) {
        // Valid only once the current stream is final; render ends playback of this renderer once
        // the position reaches the stored value.
        Assertions.checkState(isCurrentStreamFinal());
        lastPositionUs = streamOffsetUs;
    }

    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format is used. An existing decoder is marked for replacement rather than
        // released here, so the samples already queued can drain first.
        streamFormat = formats[0];
        if (decoder != null) {
            state = FORCE_RENDERER_RELEASE;
        } else {
            initDecoder();
        }
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        clearCues();
        outputEndOfStream = false;
        ended = false;
        lastPositionUs = -9223372036854775807L;
        // A state of 0 means no decoder replacement is pending
        if (state != 0) {
            restartDecoder();
        } else {
            resetOutput();
            Assertions.checkNotNull(decoder).flush();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        if (isCurrentStreamFinal() && lastPositionUs != -9223372036854775807L && positionUs >= lastPositionUs) {
            resetOutput();
            ended = true;
        }
        if (ended) {
            return;
        }

        if (nextCues == null) {
            // The decoder is given the position before dequeuing, and at most one output buffer is
            // taken per call.
            Assertions.checkNotNull(decoder).setPositionUs(positionUs);
            try {
                nextCues = Assertions.checkNotNull(decoder).dequeueOutputBuffer();
            } catch (SubtitleDecoderException e) {
                handleDecodeError(e);
                return;
            }
        }

        // 2 is STATE_STARTED; while the renderer is only enabled, cues are neither advanced nor
        // fed.
        if (getState() != 2) {
            return;
        }

        boolean textRendererNeedsUpdate = false;
        if (currentCues != null) {
            long subtitlePositionUs = nextCueTimeUs();
            // For example, with event times 1000, 2000 and 3000, cueIndex 0 and position 2500, the
            // index moves to 2 and an update is flagged.
            while (subtitlePositionUs <= positionUs) {
                cueIndex++;
                subtitlePositionUs = nextCueTimeUs();
                textRendererNeedsUpdate = true;
            }
        }

        if (nextCues != null) {
            SubtitleOutputBuffer nextCues = this.nextCues;
            if (nextCues.isEndOfStream()) {
                // End-of-stream is acted on only when nothing changed in this call and the current
                // buffer has no further event time.
                if (!textRendererNeedsUpdate && nextCueTimeUs() == Long.MAX_VALUE) {
                    if (state == REPLACEMENT_RENDERER_RELEASE) {
                        restartDecoder();
                    } else {
                        resetOutput();
                        ended = true;
                    }
                }
            } else if (nextCues.timeUs <= positionUs) {
                // The superseded buffer is released back to the decoder; getNextEventTimeIndex
                // gives the first event strictly after the position.
                if (currentCues != null) {
                    currentCues.release();
                }
                cueIndex = nextCues.getNextEventTimeIndex(positionUs);
                currentCues = nextCues;
                this.nextCues = null;
                textRendererNeedsUpdate = true;
            }
        }

        if (textRendererNeedsUpdate) {
            // currentCues is non-null here, because the flag is set only inside the currentCues
            // branch or right after assigning it.
            emitCues(currentCues.getCues(positionUs));
        }

        if (state == REPLACEMENT_RENDERER_RELEASE) {
            return;
        }
        try {
            // The loop exits on end of stream, when there is no free decoder input, when there is
            // nothing to read (-3, C.RESULT_NOTHING_READ), or while it waits for a format.
            while (!outputEndOfStream) {
                SubtitleInputBuffer subtitleInputBuffer = pendingBuffer;
                if (subtitleInputBuffer == null) {
                    subtitleInputBuffer = Assertions.checkNotNull(decoder).dequeueInputBuffer();
                    if (subtitleInputBuffer == null) {
                        return;
                    }
                    pendingBuffer = subtitleInputBuffer;
                }

                if (state == FORCE_RENDERER_RELEASE) {
                    // Flag 4 is C.BUFFER_FLAG_END_OF_STREAM; once it is queued, the old decoder
                    // will eventually emit an end-of-stream output.
                    subtitleInputBuffer.setFlags(4);
                    Assertions.checkNotNull(decoder).queueInputBuffer(subtitleInputBuffer);
                    pendingBuffer = null;
                    state = REPLACEMENT_RENDERER_RELEASE;
                    return;
                }

                int result = readSource(formatHolder, subtitleInputBuffer, 0);
                // -4 is C.RESULT_BUFFER_READ.
                if (result == -4) {
                    if (subtitleInputBuffer.isEndOfStream()) {
                        outputEndOfStream = true;
                        inputPending = false;
                    } else {
                        Format format = formatHolder.format;
                        if (format == null) {
                            return; // We need to wait for the format.
                        }
                        subtitleInputBuffer.subsampleOffsetUs = format.subsampleOffsetUs;
                        subtitleInputBuffer.flip();
                        inputPending &= !subtitleInputBuffer.isKeyFrame();
                    }
                    // Samples before the first key frame are never queued, so the decoder starts
                    // from a key frame.
                    if (!inputPending) {
                        Assertions.checkNotNull(decoder).queueInputBuffer(subtitleInputBuffer);
                        pendingBuffer = null;
                    }
                } else if (result == -3) {
                    return;
                }
            }
        } catch (SubtitleDecoderException e) {
            handleDecodeError(e);
        }
    }

    @Override
    protected void onDisabled() {
        // Unlike onPositionReset, this always releases the decoder, so the next stream builds a
        // new one through onStreamChanged.
        streamFormat = null;
        lastPositionUs = -9223372036854775807L;
        clearCues();
        releaseDecoder();
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public boolean isReady() {
        // Text never holds up playback, so the renderer always reports ready.
        return true;
    }

    private void resetOutput() {
        // The pending input buffer is dropped without being queued, and both output buffers are
        // returned to the decoder.
        pendingBuffer = null;
        cueIndex = -1;
        if (currentCues != null) {
            currentCues.release();
            currentCues = null;
        }
        if (nextCues != null) {
            nextCues.release();
            nextCues = null;
        }
    }

    private void releaseDecoder() {
        resetOutput();
        // checkNotNull means this may only run while a decoder exists.
        Assertions.checkNotNull(decoder).release();
        decoder = null;
        state = 0;
    }

    private void initDecoder() {
        // A new decoder must first see a key frame before its input is queued.
        inputPending = true;
        decoder = decoderFactory.createDecoder(Assertions.checkNotNull(streamFormat));
    }

    private void restartDecoder() {
        releaseDecoder();
        initDecoder();
    }

    private long nextCueTimeUs() {
        if (cueIndex == -1) {
            // Long.MAX_VALUE means no further event, which stops the advance loop in render and
            // allows end-of-stream handling.
            return Long.MAX_VALUE;
        }
        return cueIndex < currentCues.getEventTimeCount()
                ? currentCues.getEventTime(cueIndex) : Long.MAX_VALUE;
    }

    private void emitCues(List<Cue> cues) {
        if (handler != null) {
            handler.obtainMessage(MSG_UPDATE_OUTPUT, cues).sendToTarget();
        } else {
            dispatchCues(cues);
        }
    }

    private void clearCues() {
        // An empty list tells the output to remove any cues on screen.
        emitCues(Collections.emptyList());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_OUTPUT:
                // obj is always the cue list passed in by emitCues.
                dispatchCues((List<Cue>) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    private void dispatchCues(List<Cue> cues) {
        outputBufferHandler.onCues(cues);
        // Both onCues overloads are called, the second with a CueGroup whose presentation time is
        // C.TIME_UNSET.
        outputBufferHandler.onCues(new CueGroup(cues, C.TIME_UNSET));
    }

    private void handleDecodeError(SubtitleDecoderException e) {
        // Decode errors do not propagate: they are logged, the shown cues are cleared and a fresh
        // decoder is created, so playback continues.
        Log.e("TextRenderer", "Subtitle decoding failed. streamFormat=" + streamFormat, e);
        clearCues();
        restartDecoder();
    }
}
