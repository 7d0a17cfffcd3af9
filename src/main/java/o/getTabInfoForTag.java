package o;

import kotlinx.coroutines.Deferred;

/**
 * A coroutine's value to come, as package o names kotlinx's Deferred.
 */
public interface getTabInfoForTag<T> extends Deferred<T> {
}
