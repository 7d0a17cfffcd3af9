/*
 * Maps a response reader to the query's Data result by delegating to the Data companion's factory.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.ResponseFieldMapper
import o.ResponseReader

class DataResponseFieldMapper :
		ResponseFieldMapper<MiniProfileQuery.Data> {
	override fun map(responseReader: ResponseReader): MiniProfileQuery.Data =
		MiniProfileQuery.Data.invoke(responseReader)
}
