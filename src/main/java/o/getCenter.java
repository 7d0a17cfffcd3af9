/*
 * An immutable pair of the experiment api and the local storage, both fixed at construction.
 */
package o;

/**
 * The experiment repository that DRSModule builds and setDpDt provides: the DRS api and the local
 * storage it reads experiments through.
 */
public final class getCenter {
    private final getBounds api;
    private final isProcessingTouch localStorage;

    public getCenter(getBounds api, isProcessingTouch localStorage) {
        this.api = api;
        this.localStorage = localStorage;
    }

}
