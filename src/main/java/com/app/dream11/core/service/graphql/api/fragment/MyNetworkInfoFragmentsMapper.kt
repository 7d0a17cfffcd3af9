/*
 * Wraps the invoke operator of MyNetworkInfo.Fragments as a ResponseFieldMapper; map only forwards
 * the reader to it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class MyNetworkInfoFragmentsMapper : ResponseFieldMapper<ContestItem.MyNetworkInfo.Fragments> {
    override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo.Fragments =
        ContestItem.MyNetworkInfo.Fragments.invoke(responseReader)
}
