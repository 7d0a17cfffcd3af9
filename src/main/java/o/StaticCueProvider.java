/*
 * Cue timeline with one event at time 0 and no later events, which returns the same cue list for
 * every playback time.
 */
package o;

import java.util.List;

final class StaticCueProvider implements CueTimeline {
    private final List<TextCue> cues;

    @Override
    public long getEventTime(int index) {
        // The index is ignored; the only event is at 0.
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    public StaticCueProvider(List<TextCue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public List<TextCue> getCues(long timeUs) {
        return this.cues;
    }
}
