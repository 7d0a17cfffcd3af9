/*
 * Function object that maps a ListEntry to its firstValue result, possibly null.
 */
package app

object FirstValueSelector : (ListEntry) -> Any? {
    override fun invoke(it: ListEntry): Any? =
            it.firstValue()
}
