/*
 * Wraps Tour's invoke operator as a ResponseFieldMapper; map only forwards the reader to it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class TourMapper : ResponseFieldMapper<ContestItem.Tour> {
    override fun map(responseReader: ResponseReader): ContestItem.Tour = ContestItem.Tour.invoke(responseReader)
}
