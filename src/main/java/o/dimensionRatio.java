/*
 * Callback that ignores the value it accepts and passes its stored text to
 * constrainMaxHeight.handle.
 */
package o;

public final class dimensionRatio implements getMetadataList
{
    public final String text;

    public dimensionRatio(String text) {
        this.text = text;
    }

    @Override
    public final void accept(final Object o) {
        constrainMaxHeight.handle(this.text);
    }
}
