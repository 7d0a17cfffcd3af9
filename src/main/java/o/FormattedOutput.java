/*
 * Builds up text by appending strings. append returns this so calls can chain, and toString gives
 * everything appended, in order.
 */
package o;

/**
 * The text a ValueFormatter writes its values to.
 */
public final class FormattedOutput {
    private final StringBuilder text = new StringBuilder();

    public FormattedOutput append(String str) {
        text.append(str);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
