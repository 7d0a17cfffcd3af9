/*
 * An exception for an error reply from the sign-in server, whose message is the reply's
 * description.
 */
package shared

/** An error answer of the sign-in server: its code and description. */
class ServerAPIError(val body: Body) : Exception(body.description) {
    data class Body(val code: Int, val description: String)
}
