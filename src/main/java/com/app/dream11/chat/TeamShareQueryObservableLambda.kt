/*
 * Lets the API service be passed around as a function from a team share card to the observable
 * result of its GraphQL query.
 */
package com.app.dream11.chat

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import common.ResultObservable
import common.ServiceProvider

internal class TeamShareQueryObservableLambda(private val serviceProvider: ServiceProvider) :
    (TeamShareCardModel) -> ResultObservable<DynamicTeamShareChatCardQuery.Data> {

    /**
     * The query arguments are the card's match site, its match id and the card's own id, in that
     * order.
     */
    override fun invoke(it: TeamShareCardModel): ResultObservable<DynamicTeamShareChatCardQuery.Data> {
        return serviceProvider.getApiService().queryBuilder.buildQuery(
            it.match.site,
            it.match.id,
            it.id
        )
    }
}
