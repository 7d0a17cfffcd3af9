/*
 * Wraps WinnerBreakup's invoke operator as a ResponseFieldMapper; map only forwards the reader and
 * holds no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakupMapper : ResponseFieldMapper<ContestItem.WinnerBreakup> {
    override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup =
        ContestItem.WinnerBreakup.invoke(responseReader)
}
