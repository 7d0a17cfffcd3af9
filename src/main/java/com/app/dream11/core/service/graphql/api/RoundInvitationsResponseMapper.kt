/*
 * Maps a response reader to RoundInvitations of the carousel query. map returns the result of
 * MyMatchesCarouselQuery.RoundInvitations.invoke with no extra logic.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class RoundInvitationsResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.RoundInvitations> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.RoundInvitations {
        return MyMatchesCarouselQuery.RoundInvitations.invoke(responseReader)
    }
}
