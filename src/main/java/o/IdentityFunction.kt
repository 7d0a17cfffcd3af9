package o

/**
 * Function that returns its argument unchanged.
 */
object IdentityFunction : UnaryFunction<KindValue, KindValue> {
    /**
     * Delegates to identity() on the value.
     */
    override fun invoke(i: KindValue): KindValue = i.identity()
}
