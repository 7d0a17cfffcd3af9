/*
 * Holds the three optional properties of a "PluggerExperimentValueFetched" event, each of which
 * may be null. toMap produces "eventName" plus one entry per non-null field, read through that
 * field's own accessor. equals, hashCode and toString cover the same three fields. The no-argument
 * constructor passes mask 7 to the bit-mask constructor, so all three start as null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class PluggerExperimentValueFetchedEvent implements createRow {
    private final removeFromHashMap apiPath;
    private final dereference variableKey;
    private final getTarget variableValue;

    public PluggerExperimentValueFetchedEvent() {
        this(null, null, null, 7);
    }

    public PluggerExperimentValueFetchedEvent(removeFromHashMap itemToRemove,
                                              dereference variableKey,
                                              getTarget variableValue) {
        this.apiPath = itemToRemove;
        this.variableKey = variableKey;
        this.variableValue = variableValue;
    }

    /**
     * Only another instance of this class can be equal. Fields are compared in declaration order
     * through addFragmentOnAttachListener.valueOf, and the method returns false at the first
     * difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluggerExperimentValueFetchedEvent)) {
            return false;
        }
        PluggerExperimentValueFetchedEvent pluggerExperimentValueFetchedEvent =
                (PluggerExperimentValueFetchedEvent) obj;
        if (!addFragmentOnAttachListener.valueOf(this.apiPath,
                pluggerExperimentValueFetchedEvent.apiPath)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.variableKey,
                pluggerExperimentValueFetchedEvent.variableKey)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.variableValue,
                pluggerExperimentValueFetchedEvent.variableValue)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0. Example: hashes 1, 2 and 3 give (1 × 31 + 2) × 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        removeFromHashMap itemToRemove = this.apiPath;
        int itemToRemove2 = itemToRemove == null ? 0 : itemToRemove.hashCode();
        dereference interpolateVariables = this.variableKey;
        int interpolateVariables2 = interpolateVariables == null ? 0 : interpolateVariables.hashCode();
        getTarget groupHeaderProvider = this.variableValue;
        return (((itemToRemove2 * 31) + interpolateVariables2) * 31) +
                (groupHeaderProvider != null ? groupHeaderProvider.hashCode() : 0);
    }

    /**
     * Nulls print as "null", under underscore-prefixed names that differ from the keys toMap uses.
     */
    @Override
    public String toString() {
        return "PluggerExperimentValueFetched(_experimentApiPath=" + this.apiPath +
                ", _experimentVariableKey=" + this.variableKey +
                ", _experimentVariableValue=" + this.variableValue + ')';
    }

    /**
     * Builds a new map per call; with every field null it holds only the eventName entry.
     */
    @Override
    public Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "PluggerExperimentValueFetched");
        removeFromHashMap experimentApiPath = this.apiPath;
        if (experimentApiPath != null) {
            hashMap.put("experimentApiPath", experimentApiPath.Instrument());
        }
        dereference experimentVariableKey = this.variableKey;
        if (experimentVariableKey != null) {
            hashMap.put("experimentVariableKey", experimentVariableKey.valueOf());
        }
        getTarget createOverflowDescription = this.variableValue;
        if (createOverflowDescription != null) {
            hashMap.put("experimentVariableValue", createOverflowDescription.valueOf());
        }
        return hashMap;
    }

    // Default-arguments constructor: each set bit in i replaces the matching value with null.
    public PluggerExperimentValueFetchedEvent(
            removeFromHashMap route,
            dereference kClass,
            getTarget uri,
            int i) {
        // Example: i = 5 has bits 1 and 4 set, so route and uri become null while kClass is kept.
        // Bits above 4 have no effect.
        this((i & 1) != 0 ? null : route,
                (i & 2) != 0 ? null : kClass,
                (i & 4) != 0 ? null : uri);
    }
}
