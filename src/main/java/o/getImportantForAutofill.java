package o;

/**
 * The array member type that JsonMap.getAsArray casts to. JsonMap only names the type.
 */
public final class getImportantForAutofill extends getImportantForAccessibility {
}
