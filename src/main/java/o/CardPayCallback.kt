/*
 * When invoked, delivers the outcome of the first CARD PAY record, whatever its key, to the
 * listener from ReadyHolder.current(), for the requestCode given at construction. Implementing
 * Function0 lets it run anywhere a no-argument function is expected.
 */
package o

import android.app.Activity
import com.alralin.commons.ErrorResult
import unnamed.Instrument
import unnamed.InstrumentAction

class CardPayCallback(
    private val host: PaymentGateway,
    private val requestCode: Int
) : Function0<Unit> {
    override fun invoke() {
        val record = host.findRecord(Instrument.CARD, InstrumentAction.PAY, null)
        if (record != null) {
            if (ResponseFactory.isError(record.payload())) {
                val err = record.payload().error()
                if (err != null) {
                    ReadyHolder.current()?.invoke(
                        requestCode,
                        Activity.RESULT_CANCELED,
                        ResponseFactory.errorIntent(ErrorResult(err.code(), err.message()))
                    )
                    // Returning here keeps the final failure call from sending a second result. An
                    // error payload whose error() is null skips this branch and ends at that
                    // failure call.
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
        ReadyHolder.current()?.invoke(
            requestCode,
            Activity.RESULT_CANCELED,
            ResponseFactory.failureIntent(null, 1)
        )
    }
}
