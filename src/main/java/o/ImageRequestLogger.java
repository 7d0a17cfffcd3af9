/*
 * Image pipeline listener that writes each request lifecycle event into a shared EventRecorder,
 * stamped with the injected clock's current time. A start event records its time as a start time;
 * success, failure and cancellation record theirs as end times. Only the start event carries the
 * caller context, and cancellation carries just the request id.
 */
package o;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageRequestLogger extends BaseRequestListener {

  private final Clock clock;
  private final EventRecorder recorder;

  public ImageRequestLogger (final Clock clock, final EventRecorder eventRecorder) {
    this.clock = clock;
    this.recorder = eventRecorder;
  }

  @Override
  public void onRequestStart(ImageRequest request, Object callerContext, String requestId,
      boolean isPrefetch) {
    recorder.writeStartTime(clock.now());
    recorder.writeRequest(request);
    recorder.writeObject(callerContext);
    recorder.writeRequestId(requestId);
    recorder.writeBoolean(isPrefetch);
  }

  @Override
  public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
    // Success and failure write the same fields in the same order; the failure's throwable is not
    // recorded.
    recorder.writeEndTime(clock.now());
    recorder.writeRequest(request);
    recorder.writeRequestId(requestId);
    recorder.writeBoolean(isPrefetch);
  }


  @Override
  public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
    recorder.writeEndTime(clock.now());
    recorder.writeRequest(request);
    recorder.writeRequestId(requestId);
    recorder.writeBoolean(isPrefetch);
  }

  @Override
  public void onRequestCancellation(String requestId) {
    // Cancellation has no request or prefetch flag to record, so only the time and id are written.
    recorder.writeEndTime(clock.now());
    recorder.writeRequestId(requestId);
  }



}
