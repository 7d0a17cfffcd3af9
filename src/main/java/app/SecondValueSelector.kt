/*
 * Function object that maps a ListEntry to its secondValue result, possibly null.
 */
package app

object SecondValueSelector : (ListEntry) -> Any? {
    override fun invoke(it: ListEntry): Any? =
            it.secondValue()
}
