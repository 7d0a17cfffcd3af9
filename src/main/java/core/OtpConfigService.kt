/*
 * The private constructor leaves create as the only way in, and each create builds a new GraphQL
 * client. A fetch returns an immutable Request around the query's Observable; every builder step
 * returns a new Request, and the Observable is only subscribed in subscribe.
 */
package core

import com.alralin.graphql.api.GetOTPReadConfigQuery
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import o.GraphQlInterface
import o.GraphQlModule

/** Fetches the order's OTP read config: which bank pages ask for an OTP and how to read it. */
class OtpConfigService private constructor(private val graphQl: GraphQlInterface) {

    fun fetchOtpReadConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String,
                           customerId: String): Request<GetOTPReadConfigQuery.Data> =
        Request(graphQl.getOtpReadConfig(merchantKey, accountKey, checksum, base64Request, customerId))

    /** The request before it is subscribed: where it runs, and what is done with its answer first. */
    class Request<T : Any>(private val source: Observable<T>) {
        // Returns a new Request and leaves the receiver unchanged, so a step whose result is
        // dropped has no effect.
        fun subscribeOn(scheduler: Scheduler) = Request(source.subscribeOn(scheduler))
        fun observeOn(scheduler: Scheduler) = Request(source.observeOn(scheduler))
        // onValue runs for each item before the subscribe callback sees it.
        fun values(onValue: (T) -> Unit) = Request(source.doOnNext(onValue))
        fun subscribe(onValue: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = source.subscribe(onValue, onError)
    }

    companion object {
        fun create() = OtpConfigService(GraphQlModule.create())
    }
}
