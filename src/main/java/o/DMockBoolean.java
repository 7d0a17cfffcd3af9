/*
 * Its one flag is false unless set from outside, since nothing here assigns it.
 */
package o;

/** A yes-or-no answer of the payment mock. */
public class DMockBoolean {
    private boolean value;

    public boolean getValue() {
        return value;
    }
}
