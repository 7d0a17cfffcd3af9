/*
 * Pairs a stack trace element with its caller's frame, so frames chain.
 */
package o;

public interface CallerFrame {
	StackTraceElement getStackTraceElement();

	CallerFrame getCallerFrame();
}
