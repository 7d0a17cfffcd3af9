/*
 * Formatter that initialises itself with the default format mode, then writes any value as
 * String.valueOf(obj), ignores str, and always returns false.
 */
package o;

public class DebugTransition extends ValueFormatter {
    public DebugTransition() {
        init(FormatModes.INSTANCE.defaultMode());
    }

    @Override
    public boolean format(FormattedOutput output, String str, Object obj) {
        output.append(String.valueOf(obj));
        return false;
    }
}
