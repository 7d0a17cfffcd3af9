package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data access for the pluggerEvents table, as PluggerEventDao implements it.
 */
public interface getAutoTransition {
    /** Inserts or replaces the rows, all in one transaction. */
    Object values(List<fillFromAttributeList> events, Continuation<? super onResumeFragments> continuation);

    /** The rows of one event type whose ids are not in the list, oldest first. */
    List<fillFromAttributeList> Instrument(String eventType, ArrayList<String> excludedIds);

    /** Deletes the rows with these ids, event type and status; returns how many went. */
    Object values(ArrayList<String> ids, String eventType, int status, Continuation<? super Integer> continuation);

    /** Deletes the rows with these ids and event type; returns how many went. */
    Object Instrument(ArrayList<String> ids, String eventType, Continuation<? super Integer> continuation);
}
