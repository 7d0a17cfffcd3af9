package o;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope, as package o names it; it is kotlinx's CoroutineScope.
 */
public interface doTabChanged extends CoroutineScope {
}
