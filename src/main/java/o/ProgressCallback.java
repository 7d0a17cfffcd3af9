/*
 * One no-argument method; each implementer decides how the indicator goes away.
 */
package o;

/**
 * Told when the React screen asks for its progress indicator to go.
 */
public interface ProgressCallback {
    void onHideProgress();
}
