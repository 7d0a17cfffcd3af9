/*
 * Adds only a constructor that hands the value to o.Selection.
 */
package common;

/**
 * The Selection event property under the name that package common's users import; the value class is o.Selection.
 */
public class Selection extends o.Selection {
    public Selection(String value) {
        super(value);
    }
}
