/*
 * getEventTime takes an index below getEventTimeCount; getNextEventTimeIndex gives such an index
 * for a time.
 */
package o;

import java.util.List;

/**
 * The times at which the shown cues change, and the cues that show at a time.
 */
public interface CueTimeline {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<TextCue> getCues(long timeUs);
}
