package o;

/**
 * Root marker of the contract interfaces (AccessibilityPane, app.DerivedContract ...); it declares
 * no members.
 */
public interface BaseContract {
}
