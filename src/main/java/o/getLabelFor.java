/*
 * Exposes AccessibilityDefault's single instance as a static constant; the private constructor
 * keeps the holder itself from being instantiated.
 */
package o;

/**
 * The shared null member that JsonMap stores in place of a null value: AccessibilityDefault's one
 * instance under the name JsonMap reads.
 */
public final class getLabelFor {
    public static final AccessibilityDefault $values = AccessibilityDefault.INSTANCE;

    private getLabelFor() {
    }
}
