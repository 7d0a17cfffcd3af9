/*
 * Analytics event recording a failed storage migration; toMap produces the event name plus the
 * error text, and equality and hashing follow the wrapped TextValue.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class StorageMigrationFailed implements AnalyticsEvent
{
    private final TextValue errorMessage;
    
    public StorageMigrationFailed(final TextValue errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageMigrationFailed)) {
            return false;
        }
        final StorageMigrationFailed storageMigrationFailed = (StorageMigrationFailed)o;
        if (!RuntimeChecks.areEqual(this.errorMessage, storageMigrationFailed.errorMessage)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Calls hashCode on errorMessage directly, so a null message throws here.
        return this.errorMessage.hashCode();
    }
    
    @Override
    public Map<String, Object> toMap() {
        // A new HashMap per call, so callers can change it without touching the event.
        final Map<String, Object> map = new HashMap<>();
        map.put("eventName", "StorageMigrationFailed");
        // Stores the result of getValue(), not the TextValue itself.
        map.put("errorMessage", this.errorMessage.getValue());
        return map;
    }
    
    @Override
    public String toString() {
        return "StorageMigrationFailed(_errorMessage=" + this.errorMessage + ')';
    }
}
