/*
 * setTag is final, so subclasses cannot change how the tag is stored; each subclass supplies
 * handle.
 */
package common;

/**
 * Handles the messages logged under one tag (ServiceNameTagHandler); handle answers whether the
 * message was consumed.
 */
public abstract class TagHandler {
    private String tag;

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public abstract boolean handle(TagContext context, String tag, Object message);
}
