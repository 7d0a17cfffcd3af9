package o;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Told once an event has been scheduled (null) or could not be (the error); it is the transport
 * library's schedule callback, so the served runtime reports to it directly.
 */
public interface SendCallback extends TransportScheduleCallback {
}
