package o

/**
 * Returns the given value unchanged.
 *
 */
val repeatModeIdentity: (ICustomTabsService<*, *>) -> ICustomTabsService<*, *>
    get() = ::identity
