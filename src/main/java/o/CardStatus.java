/*
 * isActive is text, so callers compare strings; nothing here assigns either field.
 */
package o;

/** A saved card's status: whether it is active ("true"/"false" text) and its message. */
public final class CardStatus {
    private String isActive;
    private String message;

    public String getIsActive() { return isActive; }
    public String getMessage() { return message; }
}
