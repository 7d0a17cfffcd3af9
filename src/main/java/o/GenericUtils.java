/*
 * Generic helpers that return their argument unchanged or a typed null.
 */
package o;

public final class GenericUtils {
	public static <T> T identity(T value) {
		return value;
	}

	static <T> T nullValue() {
		return null;
	}
}
