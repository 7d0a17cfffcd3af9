/*
 * Function object of arity one that builds the carousel query's Matches from the reader it is
 * handed.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SiteMatchesReader : Lambda<MyMatchesCarouselQuery.Matches>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Matches {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Matches {
		return MyMatchesCarouselQuery.Matches(reader)
	}
	
}
