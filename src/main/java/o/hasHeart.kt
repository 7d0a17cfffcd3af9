/*
 * Declares a generic interface whose two-function valueOf ignores both functions and its input and
 * returns InstrumentAction's result; the one-function form passes validateRelationship::`$values`
 * as the second function.
 */
package o

internal interface hasHeart<F> {

  fun <A, B, C, D> InstrumentAction(): ICustomTabsCallback<ICustomTabsCallback<F, C>, D>

  fun <A, B, C, D> valueOf(
      fl: (A) -> C,
      fr: (B) -> D
  ): (ICustomTabsCallback<ICustomTabsCallback<F, A>, B>) -> ICustomTabsCallback<ICustomTabsCallback<F, C>, D> =
      { kind2 -> InstrumentAction<A, B, C, D>() }

  fun <A, B, C> valueOf(
      fl: (A) -> C
  ): (ICustomTabsCallback<ICustomTabsCallback<F, A>, B>) -> ICustomTabsCallback<ICustomTabsCallback<F, C>, B> =
      valueOf(fl, validateRelationship::`$values`)
}
