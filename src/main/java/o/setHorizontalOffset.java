/*
 * Bind callback that forwards only the observer to onKey.valueOf and ignores the int and object
 * arguments.
 */
package o;

public final class setHorizontalOffset implements onLoadComplete {
    @Override // o.onLoadComplete
    public final void onItemBind(LoaderManagerImpl$LoaderObserver loaderObserver, int i, Object obj) {
        onKey.valueOf(loaderObserver);
    }
}
