package o;

import kotlin.jvm.functions.Function0;

/**
 * A binding's no-argument view callback (a click), as the bindings hand it to their views.
 */
public interface ViewCallback extends Function0<CallbackResult> {
}
