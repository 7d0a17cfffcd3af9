/*
 * Abstract step in a path through nested containers. kind 0 is the root, 1 an array and 2 an
 * object, and index holds the position inside the container. Subclasses set both protected fields
 * and supply getKey for object steps.
 */
package o;

public abstract class PathSegment {
    protected int index;
    protected int kind;

    public abstract String getKey();

    protected PathSegment() {
    }

    public final boolean isArray() {
        return this.kind == 1;
    }

    public final boolean isObject() {
        return this.kind == 2;
    }

    public String getKindName() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return "Array";
            }
            if (i != 2) {
                // Any kind outside 0 to 2 is named "?" here, although toString below renders such
                // kinds as objects.
                return "?";
            }
            return "Object";
        }
        return "root";
    }

    public final int getNextIndex() {
        // Uses the raw field, so index -1 gives 0 here.
        return this.index + 1;
    }

    public final int getIndex() {
        int i = this.index;
        // Negative indexes are clamped, so index -1 reports 0, and 5 reports 5.
        if (i < 0) {
            return 0;
        }
        return i;
    }

    /**
     * Root renders as "/", an array step at index 3 as "[3]", and any other kind as an object
     * "{\"key\"}". An object step with a null key renders as "{?}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                sb.append('[');
                sb.append(getIndex());
                sb.append(']');
            } else {
                sb.append('{');
                String key = getKey();
                if (key != null) {
                    sb.append('\"');
                    // The key goes through getSigningCertificateHistory.values between literal
                    // quotes rather than being appended directly.
                    getSigningCertificateHistory.values(sb, key);
                    sb.append('\"');
                } else {
                    sb.append('?');
                }
                sb.append('}');
            }
        } else {
            sb.append("/");
        }
        return sb.toString();
    }
}
