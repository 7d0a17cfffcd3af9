/*
 * Immutable wrapper around a non-null string. Its equality and hash code depend only on that
 * string, so two instances with the same value behave as the same map key.
 */
package o;

public final class Parent {
    private final String value;

    public Parent(String value) {
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parent)) {
            return false;
        }
        Parent parent = (Parent) obj;
        if (!Checks.areEqual((Object) this.value, (Object) parent.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_League_Join_Source_String__(value=" + this.value + ")";
    }
}
