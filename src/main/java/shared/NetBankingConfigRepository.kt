/*
 * Fetches the net banking config for an order over GraphQL. One shared repository, created lazily
 * on the first getInstance() call with a client from GraphQlModule, turns the query's stream into
 * a Single of its first result.
 */
package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery
import io.reactivex.Single
import o.GraphQlInterface
import o.GraphQlModule

/** Fetches the order's net banking config: which bank pages to assist with login and OTP. */
class NetBankingConfigRepository private constructor(private val graphQl: GraphQlInterface) {

    /**
     * firstOrError keeps only the first emission; if the stream completes without one, the Single
     * fails instead of hanging.
     */
    fun getNetBankingConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String,
                            customerId: String): Single<GetNetBankingConfigQuery.Data> =
        graphQl.getNetBankingConfig(merchantKey, accountKey, checksum, base64Request, customerId).firstOrError()

    companion object {
        // Created on first access under the lazy delegate's default lock, so concurrent first
        // callers all get the same instance.
        private val repository by lazy { NetBankingConfigRepository(GraphQlModule.create()) }

        fun getInstance() = repository
    }
}
