/*
 * InstrumentAction gives the name; values hands the content its neighbours, which the stroke and
 * rectangle contents scan for trim paths and paths.
 */
package o;

import java.util.List;

/**
 * One piece of a Lottie layer's drawn content: its name, and the contents drawn before and after it
 * in the same group, which it may take as modifiers (trim paths, for one).
 */
public interface onAddQueueItem {
    String InstrumentAction();

    void values(List<onAddQueueItem> contentsBefore, List<onAddQueueItem> contentsAfter);
}
