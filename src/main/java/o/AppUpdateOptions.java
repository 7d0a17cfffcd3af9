/*
 * Abstract description of an update request; subclasses supply the update type and the asset-pack
 * deletion choice.
 */
package o;

/**
 * Options of an app update request: its update type and whether asset packs may be deleted.
 */
public abstract class AppUpdateOptions {
    public abstract boolean allowAssetPackDeletion();

    public abstract int getAppUpdateType();
}
