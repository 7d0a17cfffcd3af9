/*
 * Function object of arity one that reads a Site from the given reader by delegating to
 * MyMatchesCarouselQuery.Site.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object DataSiteReader : Lambda<MyMatchesCarouselQuery.Site>(1), (ResponseDataReader) -> MyMatchesCarouselQuery.Site
{
    override fun invoke(reader:  ResponseDataReader):  MyMatchesCarouselQuery.Site {
        return MyMatchesCarouselQuery.Site.invoke( reader)
    }
}
