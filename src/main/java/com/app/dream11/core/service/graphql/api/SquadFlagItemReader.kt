/*
 * Turns a reader into a Flag: the outer object serves ContestShareQuery through Flag.invoke, and
 * the nested Carousel does the same for MyMatchesCarouselQuery from a ResponseDataReader.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader
import kotlin.jvm.internal.Lambda
import o.ResponseDataReader

internal object SquadFlagItemReader : Function1<ResponseReader, ContestShareQuery.Flag> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.Flag =
        ContestShareQuery.Flag.invoke(reader)

    /** The same for MyMatchesCarouselQuery's flags. */
    object Carousel : Lambda<MyMatchesCarouselQuery.Flag>(1),
    	(ResponseDataReader) -> MyMatchesCarouselQuery.Flag {
	
    	// The arity of 1 given to Lambda matches this single reader parameter; the Flag comes from
    	// its constructor, not an invoke factory.
    	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Flag {
    		return MyMatchesCarouselQuery.Flag(reader)
    	}
	
    }
}
