/*
 * Passes a String value unchanged to o.UseThisTeamButtonStates's constructor and adds no fields or
 * methods of its own.
 */
package app;

/**
 * The UseThisTeamButtonStates event property under the name that package app's users read; the value class is o.UseThisTeamButtonStates.
 */
public class UseThisTeamButtonStates extends o.UseThisTeamButtonStates {
    public UseThisTeamButtonStates(String value) {
        super(value);
    }
}
