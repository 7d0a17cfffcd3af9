/*
 * Callback contract with three no-argument notifications: init, fetched, and activated.
 */
package o;

public interface LifecycleCallbacks {
    void onActivated();

    void onFetched();

    void onInit();
}
