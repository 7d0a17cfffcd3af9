/*
 * An io.reactivex Action whose run returns at once and has no effect.
 */
package o;

import io.reactivex.functions.Action;

/** An action that does nothing. */
final class DefaultOperation implements Action {
    @Override
    public void run() {
    }
}
