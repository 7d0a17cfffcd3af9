/*
 * Interface for components that accept a listener for intercepted touch events.
 */
package o;

public interface TouchInterceptor {

	void setOnInterceptTouchEventListener(TouchEventListener listener);
}
