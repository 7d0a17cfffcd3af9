/*
 * Adds only a constructor that hands the string to app.SportsName.
 */
package common;

/**
 * The SportsName event property under the name that package common's users import (a subclass of app.SportsName).
 */
public class SportsName extends app.SportsName {
    public SportsName(String value) {
        super(value);
    }
}
