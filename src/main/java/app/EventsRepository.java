/*
 * The same store and server work as the data source, one level up. postEvents and
 * fetchClientConfig pass an ApiResult to their callback, the update and mark calls pass an
 * Integer, and insertEvents passes a UnitResult.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import events.EventEntity;

/**
 * The events module's store and server calls in continuation form: a call that suspends returns
 * CoroutineMarkers.suspended() and later hands its result to the callback.
 */
public interface EventsRepository {
    Object postEvents(EventsRequestBody body, SuspendCallback<? super ApiResult<? extends Object>> callback);

    Object updateEvents(EventType eventType, ArrayList<String> ids, String type, int status, SuspendCallback<? super Integer> callback);

    Object markEvents(EventType eventType, ArrayList<String> ids, String type, SuspendCallback<? super Integer> callback);

    EventsSettings getSettings();

    Object insertEvents(EventType eventType, List<EventEntity> events, SuspendCallback<? super o.UnitResult> callback);

    /**
     * Both event reads take excludedIds, the event ids to leave out; neither takes a callback.
     */
    Object getFilteredEvents(EventType eventType, ArrayList<String> excludedIds);

    Object getUnfilteredEvents(EventType eventType, ArrayList<String> excludedIds);

    Object fetchClientConfig(Map<String, String> query, SuspendCallback<? super ApiResult<? extends Object>> callback);

    Object getClientConfig();

    Object saveClientConfig(String json);
}
