/*
 * Wraps MyTeam's invoke operator as a ResponseFieldMapper; map only forwards the reader to it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class MyTeamMapper : ResponseFieldMapper<ContestItem.MyTeam> {
    override fun map(responseReader: ResponseReader): ContestItem.MyTeam = ContestItem.MyTeam.invoke(responseReader)
}
