/*
 * ContextSetup that returns a new SetupResultImpl on each call, passes the context to
 * Checks.requireNonNull in validate, and does nothing on attach.
 */
package o;

import android.content.Context;

public final class DefaultContextSetup implements ContextSetup {
    @Override
    public SetupResult createResult() {
        return new SetupResultImpl();
    }

    @Override
    public void validate(Context context) {
        Checks.requireNonNull(context, "context");
    }

    @Override
    public void onAttach(Context context) {
    }
}
