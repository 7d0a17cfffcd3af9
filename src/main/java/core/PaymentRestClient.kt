/*
 * Each createService call builds a new client through GraphQlModule.create.
 */
package core

import o.GraphQlInterface
import o.GraphQlModule

/** The kit's payment service: its GraphQL client, on which the payment server answers. */
object PaymentRestClient {
    fun createService(): GraphQlInterface = GraphQlModule.create()
}
