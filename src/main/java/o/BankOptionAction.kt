/*
 * Records a bank tracking event, then asks BankService to fetch the given bank option, with the
 * result reported through the supplied listener.
 */
package o

import com.alralin.commons.ResponseListener

internal class BankOptionAction(
    private val base64: String,
    private val checkSum: String,
    private val bankOption: String,
    private val listener: ResponseListener<String>
) : () -> Unit {
    override fun invoke() {
        Tracker.trackBank()
        BankService.fetchBankOption(base64, checkSum, bankOption, listener)
    }
}
