/*
 * Subclasses decide through isValid whether a metric may be sent. validateAttribute returns the
 * message of the first rule an attribute breaks, checking in turn the empty key, the empty value,
 * the key length, the value length, the key pattern and then the prefixes.
 */
package o;

import java.util.Map;

/**
 * Checks a performance metric before it is sent. Custom attributes follow the performance
 * monitor's rules: a key of at most 40 characters that starts with a letter, holds only letters,
 * digits and underscores and takes no reserved prefix, and a value of 1 to 100 characters.
 */
abstract class isMarginRelative {
    static final int MAX_ATTRIBUTE_KEY_LENGTH = 40;
    static final int MAX_ATTRIBUTE_VALUE_LENGTH = 100;

    public abstract boolean isValid();

    /** The reason the attribute is refused, or null when it may be sent. */
    static String validateAttribute(Map.Entry<String, String> attribute) {
        String key = attribute.getKey();
        String value = attribute.getValue();
        if (key == null || key.isEmpty()) {
            return "Attribute key must not be null or empty";
        }
        if (value == null || value.isEmpty()) {
            return "Attribute value must not be null or empty";
        }
        // A 41-character key gets the length message even if it also breaks the pattern, because
        // length is checked first.
        if (key.length() > MAX_ATTRIBUTE_KEY_LENGTH) {
            return "Attribute key length must not exceed " + MAX_ATTRIBUTE_KEY_LENGTH + " characters";
        }
        if (value.length() > MAX_ATTRIBUTE_VALUE_LENGTH) {
            return "Attribute value length must not exceed " + MAX_ATTRIBUTE_VALUE_LENGTH + " characters";
        }
        // matches needs the whole key to fit, so "1ab" and "ab-c" are refused here; an empty key
        // was already refused above.
        if (!key.matches("[A-Za-z][A-Za-z0-9_]*")) {
            return "Attribute key must start with letter and must only contain alphanumeric characters and underscore";
        }
        // The prefixes are compared case-sensitively, so "Ga_x" passes while "ga_x" is refused.
        for (String prefix : new String[]{"firebase_", "google_", "ga_"}) {
            if (key.startsWith(prefix)) {
                return "Attribute key must not start with '" + prefix + "'";
            }
        }
        return null;
    }
}
