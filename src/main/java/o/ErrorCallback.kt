/*
 * When invoked, sends the listener a default error response built by ResponseMapper.
 */
package o

import com.alralin.commons.ResponseListener

class ErrorCallback(
    private val listener: ResponseListener<String>
) : Function0<Unit> {
    override fun invoke() {
        listener.onEvent(ResponseMapper.Companion.errorResponseDefault(null, 1))
    }
}
