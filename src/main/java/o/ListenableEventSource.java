/*
 * An EventSource that also lets callers register an EventListener2.
 */
package o;

public interface ListenableEventSource extends EventSource {

    void addListener(EventListener2 listener);

}
