/*
 * Holds one version string that can be read and replaced from any thread through an
 * AtomicReference, passing the initial value and each new value through a named check before
 * storing it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class VersionHolder implements VersionStore {
    private final AtomicReference<String> version;

    public VersionHolder(String initialVersion) {
        addFragmentOnAttachListener.Instrument(initialVersion, "initialVersion");
        version = new AtomicReference<>(initialVersion);
    }

    @Override
    public String getVersion() {
        Object value = version.get();
        // The read value is checked under the label value.get() before being cast back to String.
        addFragmentOnAttachListener.InstrumentAction(value, "value.get()");
        return (String) value;
    }

    @Override
    public void setVersion(String value) {
        addFragmentOnAttachListener.Instrument(value, "value");
        version.set(value);
    }
}
