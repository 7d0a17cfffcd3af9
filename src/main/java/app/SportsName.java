/*
 * Passes a String value unchanged to o.SportsName's constructor and adds no members.
 */
package app;

/**
 * The SportsName event property under the name that package app's users read; the value class is o.SportsName.
 */
public class SportsName extends o.SportsName {
    public SportsName(String value) {
        super(value);
    }
}
