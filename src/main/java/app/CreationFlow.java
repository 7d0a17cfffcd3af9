/*
 * Adds nothing of its own; the value goes to o.CreationFlow unchanged.
 */
package app;

/**
 * The CreationFlow event property under the name that package app's users read; the value class is o.CreationFlow.
 */
public class CreationFlow extends o.CreationFlow {
    public CreationFlow(String value) {
        super(value);
    }
}
