package o

/** Marks an instance over keyed maps of K to A. */
interface `MediaBrowserCompat$SubscriptionCallback`<K, A>
