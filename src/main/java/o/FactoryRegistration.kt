/*
 * Runs the nested `$values` calls once, when the companion object is initialized.
 */
package o

class FactoryRegistration {
    companion object {
        init {
            onStartEnterTransition.`$values` {
                getPaddingTop.`$values`()
            }
        }
    }
}
