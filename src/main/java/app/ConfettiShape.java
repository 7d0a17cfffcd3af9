/*
 * Defines a shape type with one kind, Standard, whose private constructor keeps INSTANCE its only
 * object.
 */
package app;

/** The shape a confetti particle is drawn in. */
public interface ConfettiShape {

    /** The plain square piece of confetti. */
    final class Standard implements ConfettiShape {
        public static final Standard INSTANCE = new Standard();

        private Standard() {
        }
    }
}
