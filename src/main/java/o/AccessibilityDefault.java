/*
 * A singleton-style value with no state: all instances compare equal and share one hash code, and
 * INSTANCE is created when the class loads.
 */
package o;

public final class AccessibilityDefault extends getImportantForAccessibility
{
    public static final AccessibilityDefault INSTANCE;
    
    @Deprecated
    public AccessibilityDefault() {
    }
    
    @Override
    public int hashCode() {
        return AccessibilityDefault.class.hashCode();
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof AccessibilityDefault;
    }
    
    static {
        INSTANCE = new AccessibilityDefault();
    }
}
