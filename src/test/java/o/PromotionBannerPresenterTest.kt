/*
 * Runs a promotion banner view, its view model and the promotion controller against a local
 * promotions server built from an OkHttp interceptor, so a whole GraphQL fetch completes inside
 * one call. The tests check the request sent, the banners shown, a banner click, a failed fetch
 * and a failing tour lookup. The controller is made through a global factory, which each test
 * replaces and the teardown restores.
 */
package o

import android.app.Activity
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.GraphQLServiceImpl
import app.Mapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.app.dream11.chat.chatlist.ChatListBannerVM
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.model.NewEvents
import com.app.dream11.offer.MyPromotionView
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A promotion view gets its banners through the presenter, which fetches them with the promotions query. */
@RunWith(RobolectricTestRunner::class)
class PromotionBannerPresenterTest {
  /**
   * Saved once so that restore can put the global factory back after a test swaps it.
   */
  private val unset = PromotionControllerProvider.getFactory()
  /**
   * Request bodies, in the order the interceptor saw them.
   */
  private val sent = mutableListOf<String>()
  private val tracked = mutableListOf<app.AnalyticsEvent>()

  @Before
  fun runStreamsInPlace() {
    // io and main-thread work then run on the calling thread, so nothing is still pending when the
    // assertions run.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
  }

  @After
  fun restore() {
    PromotionControllerProvider.setFactory(unset)
    // The reset also clears the error handler that the tour lookup test sets.
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
  }

  /** The promotions server: each request is kept, and answered with the given code and body. */
  private fun container(code: Int, body: String,
      matchInfo: Observable<FetchMatchInfoFromTourIdQuery.Data> = Observable.empty()): PromotionContainer {
    // Calls run on the calling thread, so the whole fetch is done when fetchPromotion returns.
    val inPlace = object : AbstractExecutorService() {
      // Each submitted task runs at once on the calling thread, and the lifecycle methods are
      // no-op stubs.
      override fun execute(command: Runnable) = command.run()
      override fun shutdown() {}
      override fun shutdownNow(): List<Runnable> = emptyList()
      override fun isShutdown() = false
      override fun isTerminated() = false
      override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }
    // The interceptor never calls proceed, so the server URL is never contacted. It copies the
    // request body into a buffer to keep its text, then answers with a built response.
    val http = OkHttpClient.Builder().dispatcher(Dispatcher(inPlace)).addInterceptor { chain ->
      val request = Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
      sent.add(request)
      // OkHttp's Response.Builder needs a request, protocol, code and message before build, so a
      // placeholder message is set.
      okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("M")
          .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
    }.build()
    // Apollo's own dispatching also runs inline, and it goes through the intercepted OkHttp
    // client.
    val apollo = ApolloClient.builder().serverUrl("https://promotions.test/graphql").okHttpClient(http)
        .dispatcher(Executor { it.run() }).build()
    val client = object : Mapper<Operation<*, *, *>, ApolloClient> {
      // Every operation is sent through the same client.
      override fun invoke(operation: Operation<*, *, *>) = apollo
    }
    val service = GraphQLServiceImpl<Throwable>(client, client, null)
    return object : PromotionContainer {
      override fun getCurrentScreenName() = "chat_tab"
      // The request's banner types become a query variable, which is how the sent body comes to
      // list CHAT_BANNER.
      override fun fetchPromotions(request: PromotionRequest): Observable<Response<MyPromotionsQuery.Data>> =
          service.query(MyPromotionsQuery("cricket", Input.fromNullable(request.bannerTypes)))
      // Empty by default, so only the last test sees a tour lookup fail.
      override fun fetchMatchInfo(tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> = matchInfo
      override fun getUserId() = "7"
      override fun isUserLoggedIn() = true
      override fun trackEvent(event: NewEvents) {}
      // Only analytics events are kept, and the other event type is ignored.
      override fun trackEvent(event: app.AnalyticsEvent) { tracked.add(event) }
    }
  }

  private fun show(container: PromotionContainer, activity: Activity): Triple<ChatListBannerVM, MyPromotionView, PromotionController> {
    var controller: PromotionController? = null
    // Any controller built during the fetch is made over this container, and the lambda keeps it
    // so the test can call it directly.
    PromotionControllerProvider.setFactory { PromotionController(container).also { controller = it } }
    val vm = ChatListBannerVM(true, null, 3000L)
    // The Material widgets in the view need a Material Components theme, which the plain activity
    // does not have.
    val view = MyPromotionView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
    view.init({ }, FrameLayout(activity), vm.scrollDuration)
    view.setListener(vm.promotionListener)
    view.setPromotionBannerSource(vm.source)
    // The view is fully wired before fetchPromotion is called, so the request that the call
    // triggers reaches a listening view.
    view.observePromotionArguments(vm.fetchPromotions)
    vm.fetchPromotion(false)
    // Throws if the factory was never called, that is, if no controller was created during the
    // fetch.
    return Triple(vm, view, controller!!)
  }

  @Test
  fun fetchedBannersReachTheViewAndAClickOpensTheBannerLinkAndIsTracked() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Banner 12 has a null redirect but still counts, so two banners give two indicator tabs.
    val body = """{"data":{"site":{"__typename":"Site","promotionFeedBanners":[
        {"__typename":"PromotionFeedBanner","id":11,"redirectUrl":"https://offers.test/a","artwork":[{"__typename":"Artwork","src":"https://img.test/a.png"}]},
        {"__typename":"PromotionFeedBanner","id":12,"redirectUrl":null,"artwork":[{"__typename":"Artwork","src":"https://img.test/b.png"}]}]}}}"""
    val (vm, view, controller) = show(container(200, body), activity)

    assertTrue(sent.single().contains("\"bannerTypes\":[\"CHAT_BANNER\"]"))
    assertEquals(2, view.pageIndicator.tabCount)
    assertTrue(vm.promotionVisibility.get()!!)

    // An equal copy of the first banner in the response, clicked at index 0.
    val banner = MyPromotionsQuery.PromotionFeedBanner("PromotionFeedBanner", 11, "https://offers.test/a",
        listOf(MyPromotionsQuery.Artwork("Artwork", "https://img.test/a.png")))
    // A click on the first banner, as the pager hands it to the offers' handler: the presenter.
    controller.onBannerClick(banner, 0)

    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, opened.action)
    assertEquals("https://offers.test/a", opened.dataString)
    val event = tracked.single().toMap()
    // The position is one-based, so index 0 is reported as 1, and the section is the container's
    // screen name.
    assertEquals(1, event["position"])
    assertEquals("chat_tab", event["section"])
    assertEquals("https://img.test/a.png", event["imageUrl"])
  }

  @Test
  fun aFailedFetchKeepsTheSlotHidden() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val (vm, view, _) = show(container(500, "{}"), activity)

    // The 500 answer was not retried, so exactly one request went out.
    assertEquals(1, sent.size)
    assertFalse(vm.promotionVisibility.get()!!)
    // With the fetch failed, the loading shimmer is hidden and no tabs were added.
    assertEquals(View.GONE, view.shimmerFrameLayout.visibility)
    assertEquals(0, view.pageIndicator.tabCount)
  }

  @Test
  fun aFailedTourLookupIsDroppedQuietly() {
    val errors = mutableListOf<Throwable>()
    // Errors that a stream cannot deliver, such as those from a subscribe without an onError, end
    // up in this handler.
    RxJavaPlugins.setErrorHandler { errors.add(it) }
    val shown = mutableListOf<String>()
    val presenter = PromotionBannerPresenter(container(200, "{}", Observable.error(IllegalStateException("down"))))
    presenter.attachView(object : PromotionBannerView {
      override fun setupView() {}
      override fun showOffers(offers: com.app.dream11.offer.OfferVm<*>?) { shown.add("offers") }
      override fun showError(throwable: Throwable) { shown.add("error") }
      override fun openFlow(state: com.app.dream11.model.FlowState) { shown.add("flow") }
    })

    presenter.loadMatchInfo(5)

    // Neither the global handler nor the view saw the failure, so the lookup error is dropped
    // without showing anything.
    assertEquals(emptyList<Throwable>(), errors)
    assertEquals(emptyList<String>(), shown)
  }
}
