/*
 * Values and presenters are untyped here (Any?), so each bound Transform works on Any? and type
 * agreement rests with the caller.
 */
package core

/**
 * A running session of presenters of kind [F]: it binds a callback to the transform that handles
 * its values, consumes values, moves on to the next presenter, and resolves one for a key.
 */
internal interface Session<F> {
  fun bindCallback(callback: Presenter<F, Any?>, transform: Transform<Any?, Any?>)

  fun consume(value: Any?)

  fun next(): Presenter<F, Any?>

  fun fallback(): Presenter<F, Any?>

  fun resolve(key: Any?): Presenter<F, Any?>
}
