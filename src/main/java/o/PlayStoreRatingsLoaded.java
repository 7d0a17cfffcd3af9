/*
 * Event payload carrying one required success flag. toMap writes the event name under eventName
 * and the flag's getValue result under is_successful; the event name it writes differs from the
 * class's simple name and is also used in toString.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload {@code PlayStoreRatingsBottomSheetLoaded}.
 */
public final class PlayStoreRatingsLoaded implements EventPayload {
    private final IsSuccessful isSuccessful;

    public PlayStoreRatingsLoaded(IsSuccessful _is_successful) {
        Checks.requireNonNull(_is_successful, "_is_successful");
        this.isSuccessful = _is_successful;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "PlayStoreRatingsBottomSheetLoaded");
        map.put("is_successful", isSuccessful.getValue());
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PlayStoreRatingsLoaded)) {
            return false;
        }
        PlayStoreRatingsLoaded rows = (PlayStoreRatingsLoaded) o;
        return Checks.equal(this.isSuccessful, rows.isSuccessful);
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares; the constructor's null check is what lets
        // this dereference it without a test.
        return isSuccessful.hashCode();
    }

    @Override
    public String toString() {
        return "PlayStoreRatingsBottomSheetLoaded(_is_successful=" + this.isSuccessful + ')';
    }
}
