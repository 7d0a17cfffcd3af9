/*
 * An analytics event carrying one request counter. toMap builds a new map with eventName
 * RequestCount and the counter's value() under request_count. equals and hashCode compare the
 * counter object itself.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class RequestCountEvent implements AnalyticsEvent {
  private final RequestCounter requestCount;

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> result = new HashMap<>();
    result.put("eventName", "RequestCount");
    // value() is read on each toMap call, not stored at construction.
    result.put("request_count", requestCount.value());
    return result;
  }
  
  public RequestCountEvent(RequestCounter _request_count) {
    Preconditions.checkNotNull(_request_count, "_request_count");
    this.requestCount = _request_count;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RequestCountEvent)) {
      return false;
    }
    RequestCountEvent that = (RequestCountEvent)other;
    if (!Preconditions.areEqual(requestCount, that.requestCount)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = requestCount.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String result = "RequestCount(_request_count=" + requestCount + ')';
    return result;
  }
}
