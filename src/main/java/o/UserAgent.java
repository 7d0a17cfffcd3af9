/*
 * Wraps one string as a value object whose equality, hash code and text form come from that string
 * alone. hashCode calls value.hashCode() directly on the stored string.
 */
package o;

public final class UserAgent {
    private final String value;

    public UserAgent(String str) {
        NullChecks.checkNotNullParameter((Object) str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UserAgent) && NullChecks.areEqual((Object) this.value, (Object) ((UserAgent) obj).value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_User_Agent_String_(value=" + this.value + ')';
    }
}
