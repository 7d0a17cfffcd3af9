/*
 * toWrapped puts a function into Wrapped, and invokeWith casts the kind back and calls it. A kind
 * not made that way throws ClassCastException.
 */
package o

import app.HigherKind

fun <I, O> ((I) -> O).toWrapped(): Wrapped<I, O> = Wrapped(this)

/** Runs the wrapped function that this kind stands for on [input]. */
fun <I, O> HigherKind<HigherKind<Any?, I>, O>.invokeWith(input: I): O = (this as Wrapped<I, O>).f(input)
