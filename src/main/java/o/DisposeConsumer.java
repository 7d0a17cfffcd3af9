/*
 * Callback that ignores its argument and passes the stored target to the static
 * applyToLayoutParams.$values on each accept.
 */
package o;

public final class DisposeConsumer implements getMetadataList {
    public final applyToLayoutParams target;

    public DisposeConsumer(applyToLayoutParams applytolayoutparams) {
        this.target = applytolayoutparams;
    }

    @Override // o.getMetadataList
    public final void accept(Object obj) {
        applyToLayoutParams.$values(this.target);
    }
}
