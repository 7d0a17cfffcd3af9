/*
 * Forwards each accepted value, cast to DropDownItem, together with the stored target, to a static
 * DropDownBinder helper.
 */
package o;

public final class DropDownItemConsumer implements Consumers.Consumer {
    public final DropDownItem.Source source;
    public final ItemTarget target;

    public DropDownItemConsumer(DropDownItem.Source source, ItemTarget target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        DropDownBinder.access$5300(this.target, (DropDownItem) value);
    }
}
