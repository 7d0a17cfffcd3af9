/*
 * An abstract holder that keeps a list of SharedPreferencesCompat items. Subclasses supply
 * getPermission.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionChecker$PermissionResult {
    private List<SharedPreferencesCompat> items = new ArrayList<>();

    public abstract PermissionInfo getPermission();

    public void addItem(SharedPreferencesCompat item) {
        // Appends without checking, so the same item can be stored more than once.
        this.items.add(item);
    }

    public void removeItem(SharedPreferencesCompat item) {
        // Removes only the first item that is equal to the argument. It does nothing if there is
        // none.
        this.items.remove(item);
    }
}
