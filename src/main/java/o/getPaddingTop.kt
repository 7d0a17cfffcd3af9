/*
 * Creates a fresh FactoryRegistration on each call, exposed to Java as a static method.
 */
package o

/**
 * Makes the FactoryRegistration that the registration's companion keeps behind its lazy.
 */
object getPaddingTop {
    @JvmStatic
    fun `$values`(): FactoryRegistration = FactoryRegistration()
}
