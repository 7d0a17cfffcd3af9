/*
 * Adds no behaviour of its own: it constructs the parent state from its string value.
 */
package common;

/**
 * The use-this-team button state under the name that package common's users import (a subclass of app.UseThisTeamButtonStates).
 */
public class ButtonState extends app.UseThisTeamButtonStates {
    public ButtonState(String value) {
        super(value);
    }
}
