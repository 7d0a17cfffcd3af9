/*
 * Wraps one state name of the use-this-team button so analytics events can carry it as a value
 * object; two instances holding the same string are equal and hash alike.
 */
package o;

/**
 * The state of a team card's use-this-team button (active, disabled or empty), as an analytics event property.
 */
public class UseThisTeamButtonStates {
    private final String value;

    public UseThisTeamButtonStates(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // value must not be null, because equals and hashCode call its methods.
        return this == other || other instanceof UseThisTeamButtonStates && this.value.equals(((UseThisTeamButtonStates) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UseThisTeamButtonStates(value=" + this.value + ")";
    }
}
