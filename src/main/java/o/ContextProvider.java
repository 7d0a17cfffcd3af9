/*
 * A one-method interface; each call asks the implementation for the context again.
 */
package o;

import android.content.Context;

/**
 * Hands out the application context.
 */
public interface ContextProvider {
    Context getAppContext();
}
