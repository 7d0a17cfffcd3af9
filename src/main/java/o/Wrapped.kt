package o

import app.HigherKind

/**
 * Wraps a function as a higher-kinded value.
 *
 * @param I the input type of the wrapped function
 * @param O the output type of the wrapped function
 */
public class Wrapped<I, O>(public val f: (I) -> O) : HigherKind<HigherKind<Any?, I>, O> {

  /**
   * Composes [f] onto the output of the wrapped function.
   *
   * @param f the function applied to the output of the wrapped function
   * @param B the output type of [f]
   * @return a new [Wrapped] function based on this and the extra function
   */
  public fun <B> then(f: (O) -> B): Wrapped<I, B> {
    // The lambda runs the wrapped function first, then the given one, so the result maps an input
    // through both in order.
    return f.compose { a: I -> this.f(a) }.toWrapped()
  }

  public companion object {

    // Runs f with the same input until it yields a final result.
    private tailrec fun <I, A, B> loop(
      a: A,
      input: I,
      f: (A) -> HigherKind<HigherKind<Any?, I>, HigherKind.Step<A, B>>
    ): B {
      // Every step receives the same input, so only the state value changes between iterations;
      // tailrec keeps deep iteration off the stack.
      return when (val result = f(a).invokeWith(input)) {
        is HigherKind.Step.Done -> result.value
        is HigherKind.Step.Next -> loop(result.value, input, f)
      }
    }

  }
}
