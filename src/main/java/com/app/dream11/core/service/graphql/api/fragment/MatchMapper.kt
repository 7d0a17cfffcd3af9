/*
 * Wraps Match's invoke operator as a ResponseFieldMapper; map forwards the reader and adds no
 * logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class MatchMapper : ResponseFieldMapper<ContestItem.Match> {
    override fun map(responseReader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(responseReader)
}
