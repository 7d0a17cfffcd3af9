/*
 * Builds a DrawableContainer on a real Apollo client whose OkHttp interceptor records each request
 * body and answers every call itself with a 200 response holding data.site as null, so nothing
 * reaches the network. The stub game service always returns one game, with wlsId 1 and slug
 * cricket. Remote config and the experiment service both return the object made by `api(context)`,
 * so values written to the remote-config preferences file are what the container reads. The test
 * stores a promoted tour id, fetches, turns the flag on and fetches again, checking the sent
 * variables and the home config map each time.
 */
package o

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.GraphQLServiceImpl
import app.Mapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.app.dream11.model.GameConfig
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed's promotional matches ask for the promoted tour only while its experiment is on. */
@RunWith(RobolectricTestRunner::class)
class DrawableContainerTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private val sent = mutableListOf<String>()

  private fun container(): DrawableContainer {
    val http = OkHttpClient.Builder().addInterceptor { chain ->
      sent += Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
      // The interceptor builds the response without calling chain.proceed, so the request never
      // goes past this client.
      Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(MediaType.parse("application/json"), """{"data":{"site":null}}""")).build()
    }.build()
    val apollo = ApolloClient.builder().serverUrl("https://x.test/graphql").okHttpClient(http).build()
    // Returns the same Apollo client for every operation; this one mapper is passed twice to
    // GraphQLServiceImpl.
    val client = object : Mapper<Operation<*, *, *>, ApolloClient> {
      override fun invoke(operation: Operation<*, *, *>) = apollo
    }
    val config = api(context)
    // Gson's fromJson on a String parses leniently, so single quotes and unquoted names are
    // accepted.
    val game = Gson().fromJson("{wlsId:'1',wlsSlug:'cricket'}", GameConfig::class.java)
    val games = object : GameConfigService {
      override fun getActiveGameConfig() = game
      override fun setActiveGame(code: String?) {}
      override fun getGames() = listOf(game)
      override fun getGamesObservable(): Observable<List<GameConfig>> = Observable.just(listOf(game))
      override fun getGameByWlsId(wlsId: String?) = game
      override fun getGameByWlsSlug(wlsSlug: String?) = game
      override fun getGameByGameId(gameId: String?) = game
    }
    val services = object : ServiceProvider(AppService(config)) {
      override fun getRemoteConfig() = config
      override fun getExperimentManager() = ExperimentService { config }
      override fun getGameConfigService() = games
    }
    val data = object : IAppDataProvider {
      override fun getDevice() = BoolRes(context)
      // getEventData throws, so the fetch under test passes only if it never asks for event data.
      override fun getEventData(): IEventDataProvider = throw UnsupportedOperationException()
    }
    return DrawableContainer(RepositoryDependencies(services, GraphQLServiceImpl<Throwable>(client, client, null)), data)
  }

  @Test
  fun promotionalMatchesSendThePromotedTourOnlyWhileItsExperimentIsOn() {
    val prefs = context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE)
    // commit writes synchronously, so the tour id is stored before the container is built and
    // fetches.
    prefs.edit().putString("promoted_tour_ids_for_home", "123").commit()
    val home = container()

    // blockingFirst waits for the first emission, so the request body has been recorded before the
    // assertions read it.
    home.fetchPromotionalMatches().blockingFirst()
    // With the flag off, projectedPrizeCoupons is sent empty even though tour id 123 is stored,
    // and showPromotionalCardReact is false. The body is passed as the failure message so that it
    // is visible if the check fails.
    assertTrue(sent.last(), sent.last().contains(""""slug":"cricket","projectedPrizeCoupons":[]"""))
    assertEquals(false, home.getHomeConfigMap()["showPromotionalCardReact"])

    // The flag is turned on for the same container without rebuilding it, so the change can only
    // show if config is read again on each fetch.
    prefs.edit().putBoolean("is_promoted_tour_v1_home_enabled", true).commit()
    home.fetchPromotionalMatches().blockingFirst()
    assertTrue(sent.last(), sent.last().contains(""""projectedPrizeCoupons":[123]"""))
    // The stored string "123" appears in the request as the number 123 and in the map as the Int
    // 123.
    assertEquals(123, home.getHomeConfigMap()["promotedTourIds"])
  }
}
