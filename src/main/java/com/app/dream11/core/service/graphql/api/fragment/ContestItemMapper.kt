/*
 * Builds a ContestItem from a response reader by passing it straight to ContestItem's invoke
 * operator.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class ContestItemMapper : ResponseFieldMapper<ContestItem> {
    override fun map(responseReader: ResponseReader): ContestItem = ContestItem.invoke(responseReader)
}
