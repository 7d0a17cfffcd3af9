/*
 * Declares a provider that creates presenters, along with step functions that turn an Option or a
 * payload into the next Presenter. On None, the Option steps return a preset presenter or the
 * provider's fallback. On Message, they unpack the payload, act on it through the provider, and
 * return what the provider yields next or resolves.
 */
package core

internal interface Provider<F> : Session<F> {

  fun <A> empty(): Presenter<F, A>

  class Action {
    // On Message, the value goes through transform first, and that result is discarded. Then the
    // callback is bound with the same transform, and next() supplies the result.
    class Step1<F> constructor(
        private val provider: Provider<F>,
        private val fallback: Presenter<F, Any?>,
        private val transform: Transform<Any?, Any?>) : Transform<Option, Presenter<F, Any?>> {

      override operator fun invoke(option: Option): Presenter<F, Any?> {
        return when (option) {
          is None -> fallback
          is Message<*> -> {
            val (callback, value) = option.payload() as Payload<*, *>
            transform.invoke(value)
            provider.bindCallback(callback as Presenter<F, Any?>, transform)
            provider.next()
          }
        }
      }
    }

    class Step2<F>
    constructor(private val provider: Provider<F>, private val other: Presenter<F, Any?>) :
        Transform<Option, Presenter<F, Any?>> {

      override operator fun invoke(option: Option): Presenter<F, Any?> {
        return when (option) {
          is None -> other
          is Message<*> -> {
            // Only the value component reaches consume; the callback is ignored.
            val (callback, value) = option.payload() as Payload<*, *>
            provider.consume(value)
            provider.next()
          }
        }
      }
    }

    class Step3<F> constructor(private val provider: Provider<F>) :
        Transform<Option, Presenter<F, Any?>> {

      override operator fun invoke(option: Option): Presenter<F, Any?> {
        return when (option) {
          is None -> provider.fallback()
          is Message<*> -> {
            val payload = option.payload() as Payload<*, *>
            // Resolves by the payload's key alone, whereas Step4 resolves the whole payload.
            provider.resolve(payload.key())
          }
        }
      }
    }

    class Step4<F> constructor(private val provider: Provider<F>) :
        Transform<Option, Presenter<F, Any?>> {

      override operator fun invoke(option: Option): Presenter<F, Any?> {
        return when (option) {
          is None -> provider.fallback()
          is Message<*> -> {
            val payload = option.payload() as Payload<*, *>
            provider.resolve(payload)
          }
        }
      }
    }

    class Step5<F>
    constructor(private val provider: Provider<F>, private val transform: Transform<Any?, Any?>) :
        Transform<Payload<*, *>, Presenter<F, Any?>> {

      override operator fun invoke(payload: Payload<*, *>): Presenter<F, Any?> {
        // The first component is unused, and only value feeds transform. The result is always a
        // fresh empty presenter.
        val (first, value) = payload
        transform.invoke(value)
        return provider.empty()
      }
    }

    class Step6<F> constructor(private val provider: Provider<F>) : Transform<Any?, Presenter<F, Any?>> {

      override operator fun invoke(ignored: Any?): Presenter<F, Any?> {
        return provider.fallback()
      }
    }
  }
}
