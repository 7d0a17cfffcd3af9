/*
 * Subclasses Frame with a fixed array of results, and BaseFrameHandler with a Player whose
 * abstract getters return plain fields. Tests set state, pause reason, frame index and repeat mode
 * directly, then read the answers BaseFrameHandler derives from them. Neighbour, seek and duration
 * checks run on a two-frame sequence and on an empty one.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The player's derived answers: playing, neighbours under each repeat mode, the frame's facts. */
public class BaseFrameHandlerTest {
    /**
     * read copies four fields of the stored result into the caller's object and returns that
     * object.
     */
    static final class Frames extends Frame {
        final Result[] frames;

        Frames(Result... frames) {
            this.frames = frames;
        }

        @Override
        public int getCount() {
            return frames.length;
        }

        @Override
        public Result read(int index, Result result) {
            result.seekable = frames[index].seekable;
            result.prepared = frames[index].prepared;
            result.live = frames[index].live;
            result.durationMs = frames[index].durationMs;
            return result;
        }
    }

    static final class Player extends BaseFrameHandler {
        Frame frame;
        /**
         * With these defaults (state 3, play on, pause 0) isReadyToStart is true; pause 1 or state
         * 2 each make it false.
         */
        int state = 3;
        boolean play = true;
        int pause;
        int index;
        int repeat;
        int seekedFrame = -1;
        long seekedMs;

        @Override public int getState() { return state; }
        @Override public boolean hasInitSettings() { return play; }
        @Override public int getPauseReason() { return pause; }
        @Override public int getFrameKey() { return index; }
        @Override public void seekInFrame(int frameIndex, long timeMs) { seekedFrame = frameIndex; seekedMs = timeMs; }
        @Override public Frame getFrame() { return frame; }
        @Override public boolean getFlags() { return false; }
        /**
         * The repeat mode reaches the handler through getRawIndex.
         */
        @Override public int getRawIndex() { return repeat; }
    }

    private static Frame.Result frame(boolean seekable, boolean live, long durationMs) {
        Frame.Result r = new Frame.Result();
        r.seekable = seekable;
        r.live = live;
        r.durationMs = durationMs;
        return r;
    }

    @Test
    public void readyToStartNeedsReadyStatePlayAndNoPause() {
        Player p = new Player();
        assertTrue(p.isReadyToStart());
        p.pause = 1;
        assertFalse(p.isReadyToStart());
        p.pause = 0;
        p.state = 2;
        assertFalse(p.isReadyToStart());
    }

    @Test
    public void neighboursFollowTheRepeatMode() {
        Player p = new Player();
        p.frame = new Frames(frame(true, false, 1000), frame(false, true, 5000));
        p.index = 1;
        // At the last of two frames isAvailable is false under repeat off and REPEAT_ONE, true
        // only under REPEAT_ALL; isAttached is true at index 1 and false at index 0.
        assertTrue(p.isAttached());
        assertFalse(p.isAvailable());
        p.repeat = Frame.REPEAT_ALL;
        assertTrue(p.isAvailable());
        // repeat one navigates as repeat off: the last frame has no next one
        p.repeat = Frame.REPEAT_ONE;
        assertFalse(p.isAvailable());
        p.index = 0;
        assertFalse(p.isAttached());
        assertTrue(p.isAvailable());
    }

    @Test
    public void currentFrameFactsAndEmptySequence() {
        Player p = new Player();
        p.frame = new Frames(frame(true, false, 1000), frame(false, true, 5000));
        p.index = 1;
        // Frame 1 is not seekable, is live and lasts 5000 ms.
        assertFalse(p.canSeek());
        assertTrue(p.isLive());
        assertEquals(5000, p.getDuration());
        // seekTo forwards to seekInFrame with the current frame key, 1, and the given time, 42.
        p.seekTo(42);
        assertEquals(1, p.seekedFrame);
        assertEquals(42, p.seekedMs);

        p.frame = new Frames();
        // An empty sequence gives Long.MIN_VALUE + 1 as the duration and answers false to
        // isAvailable and canSeek.
        assertEquals(Long.MIN_VALUE + 1, p.getDuration());
        assertFalse(p.isAvailable());
        assertFalse(p.canSeek());
    }
}
