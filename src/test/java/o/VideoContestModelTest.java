/*
 * Drives VideoContestModel against a fake GraphQL server plugged in through a ServiceProvider
 * whose contest repository wraps that server. One test checks that a contest-share fetch sends
 * exactly one query with the arguments in their expected order and returns the server's data. The
 * other checks that the dream-team flag follows whichever game is active.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ContestRepository;
import app.GraphQLService;
import app.VideoContestModel;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.model.DataHolderFactory;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoContestModelTest {

    /** A GraphQL server that answers every query with the given data and keeps the queries asked. */
    private static final class Server implements GraphQLService {
        /**
         * Records queries in the order they are asked, so tests can count them and compare their
         * arguments.
         */
        final List<Operation<?, ?, ?>> asked = new ArrayList<>();
        private final Object data;

        Server(Object data) {
            this.data = data;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
            asked.add(query);
            // Observable.just emits once and then completes, so blockingFirst returns at once with
            // this response.
            return Observable.just(Response.<T>builder(query).data((T) data).build());
        }

        @Override
        public <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation) {
            // Any mutation or queryReact call throws, which fails a test that unexpectedly reaches
            // the server that way.
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> Observable<Response<T>> queryReact(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
            throw new UnsupportedOperationException();
        }
    }

    private static VideoContestModel model(GraphQLService server, String... games) {
        // The instance is thrown away and is constructed only for what its constructor does with
        // the game JSON strings.
        new GameSessionManagerTest.Games(games);
        ContestRepository repository = new ContestRepository(server);
        // Everything except the contest repository comes from the real app service, so only
        // contest calls reach the fake server.
        ServiceProvider services = new ServiceProvider(ServiceFactory.getInstance().getServiceProvider().getAppService()) {
            @Override
            public synchronized ContestRepository getContestRepository() {
                return repository;
            }
        };
        return new VideoContestModel(services, DataHolderFactory.getInstance().getProvider());
    }

    @Test
    public void contestShareAsksTheServerAndGivesTheData() {
        // Gson reads JSON leniently here, which accepts the unquoted keys and single-quoted
        // strings.
        ContestShareQuery.Data data = new Gson().fromJson("{contest:{inviteCode:'JOIN42'}}", ContestShareQuery.Data.class);
        Server server = new Server(data);

        ContestShareQuery.Data shared = model(server).fetchContestShare(7, 9, "cricket", "c1").blockingFirst();

        assertEquals("JOIN42", shared.getContest().getInviteCode());
        assertEquals(1, server.asked.size());
        // The model passes its arguments (7, 9, "cricket", "c1") to the query in a different
        // order: the game slug comes first.
        assertEquals(new ContestShareQuery("cricket", 7, 9, "c1"), server.asked.get(0));
    }

    @Test
    public void dreamTeamFollowsTheActiveGameAndIsOffWithoutOne() {
        VideoContestModel model = model(new Server(null),
                "{wlsId:'1',wlsSlug:'cricket',gameId:'10',isDreamTeamEnabled:true}");

        // With no active game set, the flag is off even though the only game enables it.
        assertFalse(model.isDreamTeamEnabled());
        // "1" matches the wlsId of the game registered above.
        model.setActiveGame("1");
        assertTrue(model.isDreamTeamEnabled());
    }
}
