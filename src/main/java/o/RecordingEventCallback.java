/*
 * Event callback that writes the hit time and type into an EventRecorder, then hands that recorder
 * to an EventSink.
 */
package o;

public class RecordingEventCallback implements EventCallback {
  private final EventRecorder recorder;
  private final EventSink sink;

  public RecordingEventCallback(EventRecorder eventRecorder, EventSink eventSink) {
    this.recorder = eventRecorder;
    this.sink = eventSink;
  }

  @Override
  public void onEvent(String keyword, int hitTime, boolean foreground, String type) {
    // Keyword and foreground are not written; the order is hitTime, then type.
    this.recorder.writeInt(hitTime);
    this.recorder.writeString(type);
    this.sink.record(this.recorder, 1);
  }
}
