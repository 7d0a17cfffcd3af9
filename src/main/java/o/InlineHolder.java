/*
 * Base for inline-content handlers. Subclasses define update and activity checks, and setHolder
 * attaches the ContentHolder they work on.
 */
package o;

public abstract class InlineHolder {

    public ContentHolder<InlineContent> holder;

    public abstract void onUpdate();

    public abstract boolean isActive();

    public final void setHolder(ContentHolder<InlineContent> holder) {
        this.holder = holder;
    }
}
