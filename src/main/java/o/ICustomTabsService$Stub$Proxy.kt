package o

/** A map keyed by K with values A, as a type of its own. */
class `ICustomTabsService$Stub$Proxy`<K, A>
