/*
 * An immutable pair of a ScaleSource and a ChangeSource with getters; the constructor checks
 * neither for null.
 */
package o;

/**
 * Built by PaneTitleFactory from its two inputs, which it keeps.
 */
public final class PaneTitle {
    private final ScaleSource by;
    private final ChangeSource changed;

    public PaneTitle(ScaleSource by, ChangeSource changed) {
        this.by = by;
        this.changed = changed;
    }

    public ScaleSource getBy() {
        return this.by;
    }

    public ChangeSource getChanged() {
        return this.changed;
    }
}
