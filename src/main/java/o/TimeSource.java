package o;

/**
 * Abstracts the clock behind one method returning the current time in milliseconds.
 */
public interface TimeSource {
	long currentTimeMillis();
}
