/*
 * Builds a fixed set of feature objects from providers supplied by a ServiceFactory and a
 * DataHolderFactory, creating each one at most once per manager, when its public property is first
 * read. A single manager is kept in the companion object, and init must run before getInstance.
 * Several features receive the shared handler from update, and PresenterFeature receives
 * commonFeature, so reading one property can create another feature along the way.
 * dispatchFragmentClass lets a caller force creation of a few features by passing their class.
 */
package app

import com.app.dream11.chat.SendbirdChatFeature
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory

/**
 * Holds the app's features and creates each one lazily on first access.
 */
class FeatureManager private constructor(
  private val serviceFactory: ServiceFactory,
  private val holderFactory: DataHolderFactory
) {

  companion object {
    /**
     * Reading this field, directly or through getInstance, before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _instance: FeatureManager

    @JvmStatic
    fun getInstance() = _instance

    @JvmStatic
    fun init(
      serviceFactory: ServiceFactory,
      holderFactory: DataHolderFactory
    ) {
      // A second call replaces the stored manager. The new one starts with no features created,
      // while code holding the old manager keeps that manager's features.
      this._instance = FeatureManager(serviceFactory, holderFactory)
    }
  }

  /**
   * Holds a single handler object, which every feature taking update receives, so all of them
   * share it.
   */
  private val handlerLazy = lazy {
    DefaultHandler
  }
  private val commonFeatureLazy = lazy {
    CommonFeature(
      holderFactory.provider,
      serviceFactory.provider, update
    )
  }
  private val contentFeatureLazy = lazy {
    ContentFeature(
      serviceFactory.provider,
      holderFactory.provider
    )
  }
  private val configFeatureLazy = lazy {
    ConfigFeature(
      serviceFactory.provider,
      holderFactory.provider
    )
  }
  /**
   * Building this feature reads commonFeature, so CommonFeature is created first if it does not
   * exist yet.
   */
  private val presenterFeatureLazy = lazy {
    PresenterFeature(
      commonFeature,
      serviceFactory.provider, holderFactory.provider
    )
  }
  private val actionFeatureLazy = lazy {
    ActionFeature(serviceFactory.provider, holderFactory.provider)
  }
  private val statusFeatureLazy = lazy {
    StatusFeature(
      holderFactory.provider, serviceFactory
        .provider
    )
  }
  private val menuFeatureLazy = lazy {
    MenuFeature(
      serviceFactory.provider, holderFactory.provider
    )
  }
  private val taskFeatureLazy = lazy {
    TaskFeature(
      serviceFactory.provider, holderFactory.provider
    )
  }
  private val progressFeatureLazy = lazy {
    ProgressFeature(
      holderFactory.provider,
      serviceFactory.provider, update
    )
  }

  private val layoutFeatureLazy = lazy {
    LayoutFeature(
      serviceFactory.provider, holderFactory
        .provider
    )
  }
  private val listFeatureLazy = lazy {
    ListFeature(
      serviceFactory
        .provider, holderFactory.provider,
      update
    )
  }
  private val modeFeatureLazy = lazy {
    ModeFeature(
      serviceFactory
        .provider, holderFactory.provider,
      update
    )
  }
  private val viewFeatureLazy = lazy {
    ViewFeature(
      holderFactory.provider, serviceFactory
        .provider, update
    )
  }

  /**
   * The concrete chat implementation is chosen only here, and callers see it only through the
   * IChatFeature type at chatFeature.
   */
  private val chatFeatureLazy = lazy {
    SendbirdChatFeature(holderFactory.provider, serviceFactory.provider)
  }

  private val clickFeatureLazy = lazy {
    ClickFeature(
      holderFactory
        .provider, serviceFactory.provider
    )
  }

  private val hintFeatureLazy = lazy {
    HintFeature(
      serviceFactory
        .provider, holderFactory.provider,
      update
    )
  }

  private val limitFeatureLazy = lazy {
    LimitFeature(
      serviceFactory
        .provider, holderFactory.provider
    )
  }

  private val resultFeatureLazy = lazy {
    ResultFeature(
      serviceFactory
        .provider, holderFactory.provider,
      update
    )
  }

  /**
   * This getter resolves handlerLazy on each read. A feature's lazy block that passes update
   * therefore also creates the handler if needed.
   */
  private val update: Handler<HandlerData>
    get() = handlerLazy.value

  val commonFeature: CommonFeature
    get() = commonFeatureLazy.value

  val contentFeature: ContentFeature
    get() = contentFeatureLazy.value

  val configFeature: ConfigFeature
    get() = configFeatureLazy.value

  val presenterFeature: PresenterFeature
    get() = presenterFeatureLazy.value

  val actionFeature: ActionFeature
    get() = actionFeatureLazy.value

  val statusFeature: StatusFeature
    get() = statusFeatureLazy.value

  val menuFeature: MenuFeature
    get() = menuFeatureLazy.value

  val taskFeature: TaskFeature
    get() = taskFeatureLazy.value

  val progressFeature: ProgressFeature
    get() = progressFeatureLazy.value

  val layoutFeature: LayoutFeature
    get() = layoutFeatureLazy.value

  val listFeature: ListFeature
    get() = listFeatureLazy.value

  val modeFeature: ModeFeature
    get() = modeFeatureLazy.value

  val viewFeature: ViewFeature
    get() = viewFeatureLazy.value

  /**
   * The property is typed as the interface, so callers cannot rely on the concrete class built
   * above.
   */
  val chatFeature: IChatFeature
    get() = chatFeatureLazy.value

  val clickFeature: ClickFeature
    get() = clickFeatureLazy.value

  val hintFeature: HintFeature
    get() = hintFeatureLazy.value

  val limitFeature: LimitFeature
    get() = limitFeatureLazy.value

  val resultFeature: ResultFeature
    get() = resultFeatureLazy.value

  // Reading the matching property forces the lazy feature to be created now.
  fun dispatchFragmentClass(clazz: Class<out Feature>) {
    // Only three classes are matched, and the read value is discarded. For example,
    // HintFeature::class.java creates HintFeature along with the shared handler.
    // ClickFeature::class.java matches no branch and does nothing. A class already created is not
    // rebuilt.
    when {
      clazz == HintFeature::class.java -> {
        hintFeature
      }
      clazz == ListFeature::class.java -> {
        listFeature
      }
      clazz == ViewFeature::class.java -> {
        viewFeature
      }
    }
  }
}
