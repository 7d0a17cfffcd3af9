/*
 * A shared no-op callback that ignores any action button request.
 */
package o

internal object ReceiverNullCheck : (ActionButtonRequest) -> Unit {
  override fun invoke(p1: ActionButtonRequest) = Unit
}
