package o;

/**
 * The source whose operations an AccessibilityEventCompat$ContentChangeType follows.
 */
public class NumberPickerBindingAdapter$1 {
}
