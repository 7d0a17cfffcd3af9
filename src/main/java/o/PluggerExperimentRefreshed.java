/*
 * Event payload that stores one string but writes only its event name into the map. The
 * no-argument constructor passes null with mask 1, the mask constructor substitutes an empty
 * string whenever bit 0 is set, and the one-argument constructor runs the null check, so the
 * no-argument form stores "" rather than null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload {@code PluggerExperimentRefreshed}.
 */
public final class PluggerExperimentRefreshed implements EventPayload {
    private final String noValue;

    public PluggerExperimentRefreshed(String _no_value) {
        Checks.requireNonNull(_no_value, "_no_value");
        this.noValue = _no_value;
    }

    // bit 0 of the mask selects the default empty value
    public PluggerExperimentRefreshed(String noValue, int mask) {
        // Only bit 0 matters: mask 3 selects "", while mask 2 keeps the given noValue, which then
        // must be non-null to pass the check.
        this((mask & 1) != 0 ? "" : noValue);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "PluggerExperimentRefreshed");
        // noValue is never put in the map; it affects only equals, hashCode and toString.
        return map;
    }

    public PluggerExperimentRefreshed() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PluggerExperimentRefreshed)) {
            return false;
        }
        PluggerExperimentRefreshed variables = (PluggerExperimentRefreshed) o;
        return Checks.equal(this.noValue, variables.noValue);
    }

    @Override
    public int hashCode() {
        return noValue.hashCode();
    }

    @Override
    public String toString() {
        return "PluggerExperimentRefreshed(_no_value=" + this.noValue + ')';
    }
}
