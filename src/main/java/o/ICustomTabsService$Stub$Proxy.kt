package o

/** A map keyed by K with values A, as a value of its own. */
class `ICustomTabsService$Stub$Proxy`<K, A>(val map: Map<K, A>)
