/*
 * Function object that reads one skill score total from a response reader by delegating to its
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.ResponseReader

internal class SkillScoreTotalFromReader internal constructor() : ((ResponseReader) ->
		MiniProfileQuery.SkillScoreTotal) {
	override operator fun invoke(reader: ResponseReader): MiniProfileQuery.SkillScoreTotal =
			MiniProfileQuery.SkillScoreTotal.invoke(reader)
}
