/*
 * Maps Missing to callbacks applied to the stored value, cast to Outcome; a Present is rebuilt as
 * a new Present holding its value.
 */
package core

import kotlin.jvm.internal.Lambda
import o.UnaryFunction

class OutcomeFallbackFunction(
    private val callbacks: UnaryFunction<Any?, Any?>,
    private val value: Any?
) : Lambda<Outcome<*>>(1), UnaryFunction<Outcome<*>, Outcome<*>> {

    override fun invoke(p1: Outcome<*>, ): Outcome<*> {
        return when (p1) {
            is Missing -> callbacks.invoke(value) as Outcome<*>
            is Present<*> -> Present(p1.value())
        }
    }
}
