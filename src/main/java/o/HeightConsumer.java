/*
 * Callback that ignores its argument and hands its stored constrainPercentHeight to the static
 * constrainPercentHeight.Instrument on each accept.
 */
package o;

public final class HeightConsumer implements getMetadataList {
    public final constrainPercentHeight height;

    public HeightConsumer(constrainPercentHeight constrainpercentheight) {
        this.height = constrainpercentheight;
    }

    @Override // o.getMetadataList
    public final void accept(Object obj) {
        constrainPercentHeight.Instrument(this.height);
    }
}
