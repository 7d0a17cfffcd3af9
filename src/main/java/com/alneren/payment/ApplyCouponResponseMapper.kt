package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import o.removeCancellable

// Maps the raw response of the apply-coupon mutation to its data object.
class ApplyCouponResponseMapper : ResponseFieldMapper<ApplyCouponQuery.Data> {
    /**
     * Apollo calls this once per response; all field reading is delegated to the data class's
     * reader-based factory.
     */
    override fun map(responseReader: ResponseReader): ApplyCouponQuery.Data {
        return ApplyCouponQuery.Data.fromReader(removeCancellable(responseReader))
    }
}
