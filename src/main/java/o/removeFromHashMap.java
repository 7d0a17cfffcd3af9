/*
 * Wraps one string with value equality. equals and hashCode both use only that string, so two
 * instances with the same text act as one map key or set element.
 */
package o;

/**
 * The experimentApiPath property of the plugger's experiment events; equal when their values are equal.
 */
public final class removeFromHashMap {
    private final String value;

    public removeFromHashMap(String value) {
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    public String Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof removeFromHashMap && this.value.equals(((removeFromHashMap) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "removeFromHashMap(value=" + this.value + ')';
    }
}
