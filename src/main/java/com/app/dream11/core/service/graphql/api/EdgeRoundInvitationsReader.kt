/*
 * Function object of arity one that builds the carousel query's RoundInvitations from the reader
 * it is given, with no extra logic.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeRoundInvitationsReader : Lambda<MyMatchesCarouselQuery.RoundInvitations>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.RoundInvitations {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.RoundInvitations {
		return MyMatchesCarouselQuery.RoundInvitations(reader)
	}
	
}
