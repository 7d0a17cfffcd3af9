package o

import arrow.core.Ior as ICustomTabsService

/**
 * Returns the given value unchanged.
 *
 */
val repeatModeIdentity: (ICustomTabsService<*, *>) -> ICustomTabsService<*, *>
    get() = ::identity
