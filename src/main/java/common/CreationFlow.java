/*
 * Adds nothing to app.CreationFlow; the constructor hands the property's value straight to it.
 */
package common;

/**
 * The CreationFlow event property under the name that package common's users import (a subclass of app.CreationFlow).
 */
public class CreationFlow extends app.CreationFlow {
    public CreationFlow(String value) {
        super(value);
    }
}
