package core

/** An analytics event that the app feature can track: the package o type under the name the core code uses. */
typealias Trackable = o.TrackableEvent
