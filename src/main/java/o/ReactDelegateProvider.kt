/*
 * One getter through which React modules reach the application's host delegate.
 */
package o

/** The application that holds the React host delegate its React modules ask for. */
interface ReactDelegateProvider {
    fun getReactDelegate(): ReactDelegate
}
