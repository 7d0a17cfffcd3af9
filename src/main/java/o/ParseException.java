/*
 * Holder with a MailTo, a text and an enabled flag, all exposed only through getters.
 */
package o;

public class ParseException {
    private MailTo mailTo;
    private String text;
    private boolean enabled;

    public MailTo getMailTo() {
        return this.mailTo;
    }

    public final String getText() {
        return this.text;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
