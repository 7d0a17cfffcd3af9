package common

/** The stream that services hand back: the tree's own Observable, o.unregisterObserver. */
typealias ResultObservable<T> = o.unregisterObserver<T>
