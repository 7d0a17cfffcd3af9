/*
 * Shows a list of recommended profiles and reacts to taps and scrolling on it.
 * loadRecommendedProfiles fetches a page from socialFeature on the io scheduler, then converts the
 * GraphQL data into a ProfileResponse on the main thread through buildResponse. applyResponse
 * passes that response to showProfileResponse, which stores its callback, builds one
 * RecommendedProfileItem per profile, sets the has-more flag and clears loading. A fetch happens
 * only when refreshPending is set and the view model's list is empty, so setRefreshPending is the
 * usual trigger. Follow results from items reach eventListener, which forwards them to whichever
 * ProfileCallback the latest response supplied.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.DreamRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class RecommendedProfilePresenter(
  private val recommendedProfileListener: RecommendedProfileListener,
  private val resourceProvider: ResourceProvider,
  private val socialFeature: SocialFeature
) : CustomViewBasePresenter(), RecommendedProfilesViewModel.Listener, ProfileAdapterListener, DreamRecyclerView.ScrollListener {

  interface RecommendedProfileListener {
    fun startRnRecommendedProfileFlow(
      screen: String,
      scrollPosition: String
    )

    fun messageButtonClick(
      recommendedProfileItem: RecommendedProfileItem,
      statsInfo: String
    )

    fun setProfileAdapter()
  }

  /**
   * Replaced by each successful response and null before the first one, so eventListener drops
   * messages until then.
   */
  private var callback: ProfileCallback? = null
  /**
   * Empty until setSelectedUserId is called. Its value is copied into each FollowData and flow
   * state when they are built, so a later change does not reach items already shown.
   */
  private var selectedUserId: String = ""
  /**
   * Gate for loadRecommendedProfiles: while false, no fetch starts.
   */
  private var refreshPending = false
  /**
   * Sent as the requested page size and also used as the threshold for the has-more flag.
   */
  private var pageSize = 10
  /**
   * False during the first showProfiles call and true afterwards, so only the first batch gets
   * isListLoaded = false.
   */
  private var listLoaded = false

  /**
   * Goes through getCallback() rather than the field, so a subclass that overrides getCallback
   * redirects these messages.
   */
  private val eventListener = object : ProfileEventListener {
    override fun showWarningMessage(warningMessage: String) {
      getCallback()?.showWarningMessage(warningMessage)
    }

    override fun onSuccess(message: String) {
      getCallback()?.onSuccess(message)
    }

    override fun onError(error: ProfileError) {
      getCallback()?.onError(error)
    }
  }

  override fun initializeVM(): Any = createViewModel()

  fun getSelectedUserId(): String = selectedUserId

  protected open fun getPageSize(): Int = pageSize

  protected open fun getCallback(): ProfileCallback? = callback

  protected open fun setCallback(callback: ProfileCallback?) {
    this.callback = callback
  }

  /**
   * The presenter is passed for two constructor parameters, and the logout state is read once
   * here, when the view model is created.
   */
  open fun createViewModel(): RecommendedProfilesViewModel =
    RecommendedProfilesViewModel(
      this,
      this,
      isLogoutPending()
    )

  override fun openRecommendedProfileFlow() {
    runFlowTask()
    // selectedUserId is passed as the screen argument with an empty scroll position.
    recommendedProfileListener.startRnRecommendedProfileFlow(selectedUserId, "")
  }

  private fun runFlowTask() {
    runInBackground(RecommendedProfileFlowTask(this))
  }

  /**
   * Loads recommended profiles only if a refresh is pending and the profile list (in view model) is empty.
   */
  fun loadRecommendedProfiles() {
    if (!refreshPending) {
      return
    }
    val pageVM = getPageVM<RecommendedProfilesViewModel>()
    val list = pageVM?.items
    // Any items already present block the fetch, so a refresh never overwrites a list that is
    // already showing.
    if (pageVM == null || list == null || !list.isEmpty()) {
      return
    }
    // map comes after observeOn, so buildResponse runs on the main thread. The subscription is
    // kept in compositeDisposable.
    compositeDisposable.add(
      socialFeature.fetchProfiles(getPageSize(), ScreenEnum.FEED)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { data -> buildResponse(this, data) }
        .subscribe({ response ->
          applyResponse(this, response)
        }) {
          // A failure only clears loading. refreshPending stays set, so a later call retries while
          // the list is still empty.
          onFetchFailed(this)
        }
    )
  }

  fun isLogoutPending(): Boolean = socialFeature.isLogoutPending()

  fun setSelectedUserId(userId: String) {
    this.selectedUserId = userId
  }

  fun getUserId(): Int = socialFeature.getUserId()

  /**
   * Show profiles returned from API
   */
  fun showProfiles(profileList: ArrayList<ProfileData>) {
    // Example: three profiles give items with position 0, 1 and 2, and each FollowData gets the
    // same index.
    val items = ArrayList<RecommendedProfileItem>()
    profileList.forEachIndexed { index, profile ->
      with(profile) {
        items.add(
          RecommendedProfileItem(
            id,
            name,
            userType,
            imageUrl,
            subtitle,
            ResourceProvider.formatText(title.orEmpty()),
            ResourceProvider.formatText(description.orEmpty()),
            this@RecommendedProfilePresenter,
            FollowData(image, subtitle, selectedUserId, index, id, userType, listener = eventListener),
            tag,
            countText = staticZero(),
            emptyText = staticEmpty(),
            screenName = staticScreenName(),
            isListLoaded = listLoaded,
            position = index
          )
        )
      }
    }
    listLoaded = true
    // Replaces the view model's items with this batch.
    getPageVM<RecommendedProfilesViewModel>()?.setItems(items)
  }

  fun setHasMore(count: Int) {
    getPageVM<RecommendedProfilesViewModel>()?.let {
      // Example: with a page size of 10, a totalCount of 12 sets the flag to true and a totalCount
      // of 10 sets it to false.
      it.hasMoreField()?.set(count > getPageSize())
    }
  }

  fun trackProfileViewed(slotPosition: Int) {
    // The event carries the slot position plus the selected user id under a key built by
    // decodeString.
    runInBackground {
      NewEvents(
        "RecommendedProfilesViewed"
      )
        .addProperty("slotPosition", slotPosition)
        .addProperty(
          decodeString(
            charArrayOf(),
            false,
            KeyEvent.normalizeMetaState(0) + 6,
            219 - TextUtils.lastIndexOf("", '0', 0),
            -TextUtils.indexOf("", '0', 0)
          ).intern(),
          getSelectedUserId()
        )
        .let { socialFeature.trackEvent(it) }
    }
  }

  fun setRefreshPending(isPending: Boolean) {
    refreshPending = isPending
    // Setting the flag to false makes this call return at once. Setting it to true fetches only if
    // the list is empty.
    loadRecommendedProfiles()
  }

  override fun messageButtonClick(recommendedProfile: RecommendedProfileItem) {
    // Builds the flow state from the profile id, the profile details title and the current
    // selectedUserId.
    postFlowState(
      ProfileHolderFlowState(recommendedProfile.id, recommendedProfile.profile.details.title, selectedUserId)
    )
  }

  override fun showRecommendedProfiles(recommendedProfile: RecommendedProfileItem) {
    RecommendedProfileItemHandler.handle(recommendedProfile)
  }

  override fun setProfileAdapter() {}

  override fun onRecyclerScrollStateChanged(x: Int, y: Int, newState: Int) {
    // Only y is forwarded as the slot position; x and newState are ignored.
    trackProfileViewed(y)
  }

  override fun onRecyclerScrolled(x: Int, y: Int, dx: Int, dy: Int, totalScrolls: Int) {}

  private fun clearLoading() {
    getPageVM<RecommendedProfilesViewModel>()?.setLoading(false)
  }

  private fun applyResponse(
    holder: RecommendedProfilePresenter,
    response: ProfileResponse?
  ) {
    holder.applyResponseInternal(response)
  }

  private fun applyResponseInternal(response: ProfileResponse?) {
    // A null response or null items only clears loading, leaving the callback and any existing
    // items unchanged.
    if (response == null || response.items == null) {
      getPageVM<RecommendedProfilesViewModel>()?.setLoading(false)
      return
    }
    showProfileResponse(response)
  }

  open fun showProfileResponse(response: ProfileResponse) {
    setCallback(response.callback)
    showProfiles(response.items)
    setHasMore(response.totalCount)
    recommendedProfileListener.setProfileAdapter()
    // Loading is cleared last, after the items, the has-more flag and the host's adapter hook are
    // all set.
    getPageVM<RecommendedProfilesViewModel>()?.setLoading(false)
  }

  private fun onFetchFailed(holder: RecommendedProfilePresenter) {
    holder.clearLoading()
  }

  private fun buildResponse(
    holder: RecommendedProfilePresenter,
    data: GetRecommendedProfileQuery.Data
  ): ProfileResponse {
    // The safe-call chain yields null if any level is missing, and that null is passed on to the
    // mapper.
    val profile: GRecommendedProfile? = data.recommendedUsers?.fragments?.gRecommendedProfile
    return ProfileResponseMapper.map(
      profile,
      holder.resourceProvider.getString(2131886557),
      holder.resourceProvider.getString(2131887585)
    )
  }

  companion object {
    /**
     * Subtracted from every character after the offset is added.
     */
    private val charShift = 111

    @JvmStatic
    fun staticZero(): String = "0"

    @JvmStatic
    fun staticEmpty(): String = ""

    @JvmStatic
    fun staticScreenName(): String = "ComponentLoaded_UserSearchLanded"

    // Rebuilds an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private fun decodeString(chars: CharArray, reverse: Boolean, length: Int, offset: Int, rotation: Int): String {
      // The loop index and current character live in shared ShiftDecoderState fields, so the lock
      // keeps concurrent callers from disturbing each other.
      synchronized(ShiftDecoderState.lock) {
        var result = CharArray(length)
        ShiftDecoderState.index = 0
        while (ShiftDecoderState.index < length) {
          ShiftDecoderState.current = chars[ShiftDecoderState.index]
          result[ShiftDecoderState.index] = (ShiftDecoderState.current.code + offset).toChar()
          // The net change per character is offset minus charShift. For example, an offset of 120
          // adds 9 to each character code.
          result[ShiftDecoderState.index] = (result[ShiftDecoderState.index].code - charShift).toChar()
          ShiftDecoderState.index++
        }
        // Rotates left by rotation: the first rotation characters move to the end. For example,
        // "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
          ShiftDecoderState.rotation = rotation
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          System.arraycopy(copy, 0, result, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
          System.arraycopy(copy, ShiftDecoderState.rotation, result, 0, length - ShiftDecoderState.rotation)
        }
        // Reversal is applied after rotation, so the two steps do not commute.
        if (reverse) {
          val reversed = CharArray(length)
          ShiftDecoderState.index = 0
          while (ShiftDecoderState.index < length) {
            reversed[ShiftDecoderState.index] = result[length - ShiftDecoderState.index - 1]
            ShiftDecoderState.index++
          }
          result = reversed
        }
        return String(result)
      }
    }
  }
}
