/*
 * Declares a tracker contract for counting, querying, logging and dispatching tagged events,
 * recording Entry objects, reading configuration, and registering a Callback in exchange for a
 * Token.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsTracker {

    static interface Callback {
        public void onResult(int resultCode, Bundle result);
    }

    static interface Token {}

    static class Entry {
        public String name;
        public String type;
        public Object value;
        public String tag;
        public Bundle metadata;
        public String description;
        public String parentId;
        public String key;
        public long id;
        public long startTime;
        public long endTime;
        public long duration;
        public boolean enabled;
        public Bundle extras;
        public Bundle options;
    }

    Map<String, Object> getConfig(final boolean verbose);

    int count(String tag);

    List<Entry> findEntries(String tag, String query);

    void logEvent(String tag, String message, Bundle extras);

    void dispatch(String tag, String action, Bundle extras);

    /**
     * A call whose third argument is a bare null picks the Bundle overload, because Java chooses
     * the most specific parameter type and Bundle is more specific than Object.
     */
    void logEvent(String tag, String action, Object data);

    void record(Entry entry);

    Token register(String tag, Callback callback);
}
