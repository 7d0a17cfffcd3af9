/*
 * Store change listener whose onChange only passes its experiment to
 * Intrinsics.checkNotNullParameter and otherwise ignores it.
 */
package o;

public final class ChangeCallback implements ExperimentStore.ChangeListener
{
    ChangeCallback() {
    }

    @Override
    public void onChange(final Experiment experiment) {
        Intrinsics.checkNotNullParameter((Object)experiment, "experiment");
    }
}
