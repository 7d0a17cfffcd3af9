package o

fun <A> getSessionInfo<A>.repeatModeSessionMapper(): (ICustomTabsService<A, A>) -> A {
    return {
        when (it) {
            is ICustomTabsService.values -> identity(it.values())

            is ICustomTabsService.Instrument -> identity(it.valueOf())

            is ICustomTabsService.values_2 -> valueOf(it.values(), it.valueOf())

        }
    }
}
