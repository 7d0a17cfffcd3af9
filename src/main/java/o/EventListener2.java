/*
 * Single-method callback that is handed a ListenerEvent.
 */
package o;

public interface EventListener2 {
    void onEvent(ListenerEvent event);
}
