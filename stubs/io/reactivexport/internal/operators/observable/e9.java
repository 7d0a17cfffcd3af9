package io.reactivexport.internal.operators.observable;

import o.DisposableHandle;

/**
 * Stand-in for the bug-report kit's private (shaded) RxJava copy, which is not served: the
 * draining parent that its prefetching inner observers report to. It is told each inner
 * observer's upstream with the number of items to prefetch, and is asked to drain after every
 * event.
 */
public interface e9 {
    void a(DisposableHandle upstream, int prefetch);

    void a();
}
