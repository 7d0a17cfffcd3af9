/*
 * Builds one Service around the GraphQL client at construction and returns that same instance from
 * every getService call. The service turns each contest query into a stream that wraps every raw
 * response from the client in a QueryResponse.
 */
package app;

import com.app.dream11.core.service.graphql.api.ContestShareQuery;

/**
 * The contests the app reads from its GraphQL server.
 */
public class ContestRepository {
    private final Service service;

    public ContestRepository(GraphQLService graphQL) {
        this.service = new Service(graphQL);
    }

    public Service getService() {
        return service;
    }

    /** The contest queries, each answered as a stream of the server's responses. */
    public static final class Service {
        private final GraphQLService graphQL;

        Service(GraphQLService graphQL) {
            this.graphQL = graphQL;
        }

        /** The status type names the site the query asks, the game its match and the series its tour. */
        public DataStream<QueryResponse<ContestShareQuery.Data>> getContestShare(String contestId, int gameId,
                                                                               int seriesId, String statusType) {
            // The query takes its arguments in a different order from this method (status type,
            // game, series, contest); swapping the two ints here would send the game as the
            // series.
            return DataStream.from(graphQL.query(new ContestShareQuery(statusType, gameId, seriesId, contestId))
                    .map(QueryResponse::new));
        }
    }
}
