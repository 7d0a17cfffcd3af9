package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fentavio.storyly.exoplayer2.extractor.text.SubtitleDecoderException;

import java.util.Collections;
import java.util.List;

public final class TextRenderer extends AbstractRenderer implements Handler.Callback {
    private static final int MSG_UPDATE_OUTPUT = 0;
    private static final int FORCE_RENDERER_RELEASE = 1;
    private static final int REPLACEMENT_RENDERER_RELEASE = 2;

    private final Handler handler;
    private final DecoderFactory decoderFactory;
    private final CueOutput outputBufferHandler;
    private final FormatHolder formatHolder;
    private boolean inputPending;

    private TrackFormat streamFormat;

    private CueDecoder decoder;
    private int state;

    private CueInputBuffer pendingBuffer;

    private CueOutputBuffer currentCues;

    private CueOutputBuffer nextCues;
    private int cueIndex;
    private long lastPositionUs;
    private boolean outputEndOfStream;
    private boolean ended;

    public TextRenderer(CueOutput output, Looper outputLooper) {
        this(output, outputLooper, DecoderFactory.DEFAULT);
    }

    public TextRenderer(CueOutput output, Looper outputLooper, DecoderFactory decoderFactory) {
        super(3);
        this.outputBufferHandler = StateChecks.checkNotNull(output);
        this.handler = outputLooper == null ? null : Handlers.create(outputLooper, this);
        this.decoderFactory = decoderFactory;
        formatHolder = new FormatHolder();
        lastPositionUs = -9223372036854775807L;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        if (decoderFactory.canDecode(format)) {
            return FormatSupport.of(format.protectionType == 0 ? 4 : 2);
        } else if (MimeTypeUtil.isText(format.mimeType)) {
            return FormatSupport.of(1);
        } else {
            return FormatSupport.of(0);
        }
    }

    public void setOutputStreamOffset(long streamOffsetUs) {
        StateChecks.checkState(clearCuesFlag());
        lastPositionUs = streamOffsetUs;
    }

    @Override
    protected void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs) {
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
            StateChecks.checkNotNull(decoder).flush();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        if (clearCuesFlag() && lastPositionUs != -9223372036854775807L && positionUs >= lastPositionUs) {
            resetOutput();
            ended = true;
        }
        if (ended) {
            return;
        }

        if (nextCues == null) {
            StateChecks.checkNotNull(decoder).setPositionUs(positionUs);
            try {
                nextCues = StateChecks.checkNotNull(decoder).dequeueOutputBuffer();
            } catch (SubtitleDecoderException e) {
                handleDecodeError(e);
                return;
            }
        }

        if (getRendererState() != 2) {
            return;
        }

        boolean textRendererNeedsUpdate = false;
        if (currentCues != null) {
            long subtitlePositionUs = nextCueTimeUs();
            while (subtitlePositionUs <= positionUs) {
                cueIndex++;
                subtitlePositionUs = nextCueTimeUs();
                textRendererNeedsUpdate = true;
            }
        }

        if (nextCues != null) {
            CueOutputBuffer nextCues = this.nextCues;
            if (nextCues.isEndOfStream()) {
                if (!textRendererNeedsUpdate && nextCueTimeUs() == Long.MAX_VALUE) {
                    if (state == REPLACEMENT_RENDERER_RELEASE) {
                        restartDecoder();
                    } else {
                        resetOutput();
                        ended = true;
                    }
                }
            } else if (nextCues.timeUs <= positionUs) {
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
            emitCues(currentCues.getCues(positionUs));
        }

        if (state == REPLACEMENT_RENDERER_RELEASE) {
            return;
        }
        try {
            while (!outputEndOfStream) {
                CueInputBuffer subtitleInputBuffer = pendingBuffer;
                if (subtitleInputBuffer == null) {
                    subtitleInputBuffer = StateChecks.checkNotNull(decoder).dequeueInputBuffer();
                    if (subtitleInputBuffer == null) {
                        return;
                    }
                    pendingBuffer = subtitleInputBuffer;
                }

                if (state == FORCE_RENDERER_RELEASE) {
                    subtitleInputBuffer.setFlags(4);
                    StateChecks.checkNotNull(decoder).queueInputBuffer(subtitleInputBuffer);
                    pendingBuffer = null;
                    state = REPLACEMENT_RENDERER_RELEASE;
                    return;
                }

                int result = readSource(formatHolder, subtitleInputBuffer, 0);
                if (result == -4) {
                    if (subtitleInputBuffer.isEndOfStream()) {
                        outputEndOfStream = true;
                        inputPending = false;
                    } else {
                        TrackFormat format = formatHolder.format;
                        if (format == null) {
                            return; // We need to wait for the format.
                        }
                        subtitleInputBuffer.subsampleOffsetUs = format.subsampleOffsetUs;
                        subtitleInputBuffer.flip();
                        inputPending &= !subtitleInputBuffer.isKeyFrame();
                    }
                    if (!inputPending) {
                        StateChecks.checkNotNull(decoder).queueInputBuffer(subtitleInputBuffer);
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
        return true;
    }

    private void resetOutput() {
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
        StateChecks.checkNotNull(decoder).release();
        decoder = null;
        state = 0;
    }

    private void initDecoder() {
        inputPending = true;
        decoder = decoderFactory.createDecoder(StateChecks.checkNotNull(streamFormat));
    }

    private void restartDecoder() {
        releaseDecoder();
        initDecoder();
    }

    private long nextCueTimeUs() {
        if (cueIndex == -1) {
            return Long.MAX_VALUE;
        }
        return cueIndex < currentCues.getEventTimeCount()
                ? currentCues.getEventTime(cueIndex) : Long.MAX_VALUE;
    }

    private void emitCues(List<TextCue> cues) {
        if (handler != null) {
            handler.obtainMessage(MSG_UPDATE_OUTPUT, cues).sendToTarget();
        } else {
            dispatchCues(cues);
        }
    }

    private void clearCues() {
        emitCues(Collections.emptyList());
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_OUTPUT:
                dispatchCues((List<TextCue>) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    private void dispatchCues(List<TextCue> cues) {
        outputBufferHandler.onCues(cues);
        outputBufferHandler.onCueGroup(new CueBatch(cues));
    }

    private void handleDecodeError(SubtitleDecoderException e) {
        AppLog.error("Subtitle decoding failed. streamFormat=" + streamFormat, e);
        clearCues();
        restartDecoder();
    }
}
