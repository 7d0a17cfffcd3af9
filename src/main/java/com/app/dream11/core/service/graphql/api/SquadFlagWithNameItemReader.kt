/*
 * Turns a reader into a FlagWithName: the outer object uses FlagWithName.invoke for
 * ContestShareQuery, and the nested Carousel builds MyMatchesCarouselQuery's FlagWithName from a
 * ResponseDataReader.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader
import kotlin.jvm.internal.Lambda
import o.ResponseDataReader

internal object SquadFlagWithNameItemReader : Function1<ResponseReader,
    ContestShareQuery.FlagWithName> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.FlagWithName =
        ContestShareQuery.FlagWithName.invoke(reader)

    /** The same for MyMatchesCarouselQuery's flags with name. */
    object Carousel : Lambda<MyMatchesCarouselQuery.FlagWithName>(1),
    	(ResponseDataReader) -> MyMatchesCarouselQuery.FlagWithName {
	
    	// The arity of 1 given to Lambda matches this single reader parameter; the result comes
    	// from the constructor, not an invoke factory.
    	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.FlagWithName {
    		return MyMatchesCarouselQuery.FlagWithName(reader)
    	}
	
    }
}
