/*
 * Reads one GetOrdersQuery response into Data by handing the reader to Data.invoke.
 */
package com.alneren.payment

import com.alneren.payment.GetOrdersQuery.Data
import o.ResponseFieldMapper
import o.ResponseReader

class ResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
