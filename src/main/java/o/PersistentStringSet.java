/*
 * Keeps an ordered deque of strings mirrored into one SharedPreferences string, where every item
 * is followed by the separator. create loads the stored value before returning. Removals schedule
 * a save on the given executor, and the save rewrites the whole string with commit. Every access
 * to the deque, including the background save, locks on the deque itself.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class PersistentStringSet {
    final ArrayDeque<String> items = new ArrayDeque<>();
    private final String key;
    private final Executor executor;
    private final SharedPreferences preferences;
    private final String separator;
    private boolean dirty = false;

    private PersistentStringSet(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    static PersistentStringSet create(SharedPreferences preferences, String key, String separator, Executor executor) {
        PersistentStringSet set = new PersistentStringSet(preferences, key, separator, executor);
        set.load();
        return set;
    }

     private void load() {
        synchronized (this.items) {
            this.items.clear();
            String serialized = this.preferences.getString(this.key, "");
            // Nothing loads unless the stored text contains the separator; with "," the value
            // "a,b," splits into "a", "b" and "", and the empty piece is skipped. split treats the
            // separator as a regular expression, while contains treats it as plain text.
            if (!TextUtils.isEmpty(serialized) && serialized.contains(this.separator)) {
                for (String item : serialized.split(this.separator, -1)) {
                    if (!TextUtils.isEmpty(item)) {
                        this.items.add(item);
                    }
                }
            }
        }

    }

    /**
     * Returns its argument so remove can pass the result through; this.dirty stays false in the
     * shown code, so each successful change schedules its own save.
     */
    private boolean markDirty(boolean dirty) {
        if (dirty && !this.dirty) {
            this.scheduleSave();
        }

        return dirty;
    }

    private void scheduleSave() {
        this.executor.execute(this::save);
    }

    private void save() {
        synchronized(this.items) {
            // Holding the lock on the executor thread keeps serialize from seeing a deque
            // mid-change.
            this.preferences.edit().putString(this.key, this.serialize()).commit();
        }
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();

        // Items [a, b] with "," give "a,b,", which load reads back as the same items.
        for (String item : this.items) {
            builder.append(item);
            builder.append(this.separator);
        }

        return builder.toString();
    }

    public boolean remove(Object o) {
        synchronized(this.items) {
            // Removes the first equal item; a save is scheduled only when something was removed.
            return this.markDirty(this.items.remove(o));
        }
    }

    public String peek() {
        synchronized(this.items) {
            return this.items.peek();
        }
    }
}
