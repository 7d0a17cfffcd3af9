/*
 * Tag handler that copies a tag's value into the context as its service name. String.valueOf turns
 * a null message into the text null.
 */
package common;

public class ServiceNameTagHandler extends TagHandler {

    private final boolean enabled;

    public ServiceNameTagHandler() {
        this("service.name", false);
    }

    public ServiceNameTagHandler(String tag, boolean enabled) {
        this.enabled = enabled;
        this.setTag(tag);
    }

    @Override
    public boolean handle(TagContext priority, String tag, Object message) {
        priority.setServiceName(String.valueOf(message));
        // Returns the fixed flag given at construction, which is false for the default
        // service.name handler, not whether the copy took place.
        return this.enabled;
    }
}
