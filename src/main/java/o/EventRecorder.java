/*
 * A write-only sink for typed fields: callers push ints, strings, booleans, objects, start and end
 * times, request ids and image pipeline requests, one call at a time.
 */
package o;

/**
 * Records the fields of an event.
 */
public interface EventRecorder {
    void writeInt(int value);

    void writeString(String value);

    void writeStartTime(long time);

    void writeEndTime(long time);

    void writeRequest(com.facebook.imagepipeline.request.ImageRequest request);

    void writeObject(Object value);

    void writeRequestId(String requestId);

    void writeBoolean(boolean value);
}
