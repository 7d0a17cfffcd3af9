/*
 * Holds an optional failure cause and failure point and turns them into a map with the keys
 * eventName, failureCause and failurePoint, as TrackedEvent.toMap requires. Equality, hashing and
 * the string form all depend on the same two fields.
 */
package o;

import app.FailurePoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Event reported when the plugger fails; the cause and the point of failure are optional.
 */
public final class PluggerFailedEvent implements TrackedEvent {
    private final FailureCause _failureCause;
    private final FailurePoint _failurePoint;

    public PluggerFailedEvent(FailureCause _failureCause, FailurePoint _failurePoint) {
        this._failureCause = _failureCause;
        this._failurePoint = _failurePoint;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public PluggerFailedEvent(FailureCause failureCause, FailurePoint failurePoint, int defaultsMask) {
        // Example: mask 2 keeps failureCause and drops failurePoint; mask 3 drops both.
        this((defaultsMask & 1) != 0 ? null : failureCause, (defaultsMask & 2) != 0 ? null : failurePoint);
    }

    @Override
    public Map<String, Object> toMap() {
        final Map<String, Object> _map = new HashMap<>();
        _map.put("eventName", "PluggerFailed");
        // Null fields are left out rather than stored as null, so a default event maps to
        // eventName alone.
        if (_failureCause != null) _map.put("failureCause", _failureCause.getValue());
        if (_failurePoint != null) _map.put("failurePoint", _failurePoint.getValue());
        return _map;
    }

    /**
     * Mask 3 clears both arguments, so this equals an event built with two nulls.
     */
    public PluggerFailedEvent() {
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluggerFailedEvent)) {
            return false;
        }
        PluggerFailedEvent event = (PluggerFailedEvent) other;
        if (!Equality.areEqual(_failureCause, event._failureCause)) {
            return false;
        }
        if (!Equality.areEqual(_failurePoint, event._failurePoint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null cause and a point hashing to 7, the result is 0 * 31 + 7 = 7; a
        // null field counts as 0.
        int result = _failureCause == null ? 0 : _failureCause.hashCode();
        return result * 31 + (_failurePoint != null ? _failurePoint.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("PluggerFailed(_failureCause=").append(_failureCause)
                .append(", _failurePoint=").append(_failurePoint).append(')').toString();
    }
}
