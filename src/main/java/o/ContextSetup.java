/*
 * Three separate calls; the interface fixes no order among createResult, validate and onAttach.
 */
package o;

import android.content.Context;

/**
 * Checks a Context, is told when it attaches, and makes the result of the setup.
 */
public interface ContextSetup {
    SetupResult createResult();

    void validate(Context context);

    void onAttach(Context context);
}
