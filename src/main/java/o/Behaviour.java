package o;

/**
 * The behaviour of the contest that was clicked, as an analytics event property.
 */
public final class Behaviour {
    private final String value;

    public Behaviour(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Behaviour && java.util.Objects.equals(this.value, ((Behaviour) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Behaviour(value=" + this.value + ")";
    }
}
