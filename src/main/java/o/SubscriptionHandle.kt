package o

/** A subscription that can be closed (TabMenuUtils' close()): RxJava's Disposable. */
typealias SubscriptionHandle = io.reactivex.disposables.Disposable
