/*
 * Wraps MyNetworkInfo's invoke operator as a ResponseFieldMapper; map only forwards the reader and
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class MyNetworkInfoMapper : ResponseFieldMapper<ContestItem.MyNetworkInfo> {
    override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo =
        ContestItem.MyNetworkInfo.invoke(responseReader)
}
