/*
 * When invoked, reports the first UPI PAY record in the host gateway, whatever its key, to the
 * ReadyHolder.current() listener for the requestCode given at construction.
 */
package o

import android.app.Activity
import com.alralin.commons.ErrorResult
import unnamed.Instrument
import unnamed.InstrumentAction

class UpiPayCallback(
    private val host: PaymentGateway,
    private val requestCode: Int
) : Function0<Unit> {
    override fun invoke() {
        // No key is given. With UPI PAY records keyed "A" then "B", this picks "A", even where
        // payUpiApp("b") would pick "B".
        val record = host.findRecord(Instrument.UPI, InstrumentAction.PAY)
        if (record != null) {
            if (ResponseFactory.isError(record.payload())) {
                val err = record.payload().error()
                if (err != null) {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_CANCELED,
                        ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                    )
                    return
                }
            } else {
                ReadyHolder.current()?.invoke(
                    requestCode,
                    Activity.RESULT_OK,
                    ResponseFactory.successIntent(true)
                )
                return
            }
        }
        // Reached when there is no record, or when an error payload lacks error(). Sends a
        // cancelled failure intent, once, since the other branches return early.
        ReadyHolder.current()?.invoke(
            requestCode,
            Activity.RESULT_CANCELED,
            ResponseFactory.failureIntent(null, 1)
        )
    }
}
