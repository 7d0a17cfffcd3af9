package o

val wrapAsDefault: (Any?) -> ICustomTabsCallback.Default
    get() = { ICustomTabsCallback.Default.Instrument.valueOf.values(it) }
