/*
 * Values listener that register installs; onValues only hands its experiment to
 * Intrinsics.checkNotNullParameter.
 */
package o;

public final class ValuesCallback implements ExperimentStore.ValuesListener
{
    ValuesCallback() {
    }

    @Override
    public void onValues(final Experiment experiment) {
        Intrinsics.checkNotNullParameter((Object)experiment, "experiment");
    }
}
