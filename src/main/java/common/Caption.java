/*
 * Adds no behaviour of its own: it passes the caption flag to the parent constructor.
 */
package common;

/**
 * Whether a shared team card carries a caption, under the name that package common's users import (a subclass of app.IsCaption).
 */
public class Caption extends app.IsCaption {
    public Caption(boolean value) {
        super(value);
    }
}
