/*
 * Value object over one string: two instances are equal when their values are equal, including
 * both null. hashCode is 0 for a null value, so equal objects always share a hash.
 */
package o;

/**
 * Where the league join started, as an analytics event property.
 */
public final class LeagueJoinSource {
    private final String value;

    public LeagueJoinSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LeagueJoinSource && java.util.Objects.equals(this.value, ((LeagueJoinSource) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "LeagueJoinSource(value=" + this.value + ")";
    }
}
