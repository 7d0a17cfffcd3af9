/*
 * Connects a React Native list component to an Android RecyclerView. createViewInstance builds the
 * RecyclerView, its adapter and a scroll listener, while the React props only store settings in
 * manager fields. After each prop transaction the stored data goes to the adapter, and the
 * changed-index prop decides which change notifications are sent. Children added by React are
 * routed by index and type into the header, the cell template, recycled cells or the footer, and
 * the adapter is attached once a size check passes. Scroll callbacks send end-of-list,
 * scroll-state and visible-range events back to JS, and all of this state sits in manager fields
 * that each new view instance overwrites.
 */
package com.garmeza.react.dreamlist

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.view.ReactViewGroup
import o.DreamListAdapter

class DreamListManager(val context: ReactApplicationContext) :
  ViewGroupManager<RecyclerView>() {
  private var rctContext: ThemedReactContext? = null
  private var recyclerList: RecyclerView? = null
  private var adapter: DreamListAdapter? = null
  private var data: ReadableArray? = null
  /**
   * Row height in dp, converted to pixels in addView for each cell added after it is set.
   */
  private var height = 0f
  /**
   * poolSize and poolSizeFactor are read only by the adapter-attach check in addView.
   */
  private var poolSize = 0
  private var poolSizeFactor = 3.5
  private var hasHeader = false
  private var visibility: String? = null
  private var uiManager: UIManagerModule? = null
  /**
   * Always true, so the linear layout manager is always installed and the scroll-handling branch
   * always runs.
   */
  private val isLinearLayoutManager = true
  /**
   * Data indices of changed items, without the header offset; consumed by intelligentDataHandling.
   */
  private var notifyDataChangedIndices: ReadableArray? = null
  /**
   * Last reported visible range, -1 until the first event; viewabilityConfig compares against
   * these to avoid sending the same range twice.
   */
  private var firstVisibleIndex = -1
  private var lastVisibleIndex = -1
  private var nativeModulesThread: MessageQueueThreadImpl? = null

  companion object {
    private const val REACT_CLASS = "RNDDreamList"
    const val ON_END_REACHED = "onEndReached"
    const val ON_SCROLL_STATE_DRAGGING = "onScrollStateDragging"
    const val ON_SCROLL_STATE_SETTLING = "onScrollStateSettling"
    const val ON_SCROLL_STATE_IDLE = "onScrollStateIdle"
    const val VISIBILITY_RANGE = "visibilityRange"
    const val START = "start"
    const val END = "end"
    const val VISIBILITY = "visibility"
    const val PHASED_REGISTRATION_NAMES = "phasedRegistrationNames"
    const val BUBBLED = "bubbled"
    private const val RECYCLER_VIEW_ID = 0
    private const val ON_HEADER_CHANGE = 1
  }

  override fun getName(): String {
    return REACT_CLASS
  }

  override fun createViewInstance(reactContext: ThemedReactContext): RecyclerView {
    rctContext = reactContext
    adapter = DreamListAdapter()
    uiManager = reactContext.getNativeModule(UIManagerModule::class.java)
    recyclerList = RecyclerView(reactContext)
    recyclerList!!.id = RECYCLER_VIEW_ID
    if (isLinearLayoutManager) {
      setLinearLayoutManagerForRecyclerView()
    }
    // A change duration of 0 makes rebinds from notifyItemChanged appear without a cross-fade.
    recyclerList!!.itemAnimator?.changeDuration = 0
    recyclerList!!.itemAnimator?.moveDuration = 100

    // Starts with one cached view until the cacheSize prop replaces it.
    recyclerList!!.setItemViewCacheSize(1)


    recyclerList!!.addOnScrollListener(listScrollListener)
    nativeModulesThread = rctContext?.catalystInstance?.reactQueueConfiguration?.nativeModulesQueueThread as MessageQueueThreadImpl
    return recyclerList!!
  }

  private fun setLinearLayoutManagerForRecyclerView() {
    recyclerList?.layoutManager = LinearLayoutManager(rctContext)
    recyclerList?.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    (recyclerList?.layoutManager as LinearLayoutManager).isItemPrefetchEnabled =
      true
  }

  @ReactProp(name = "cacheSize")
  fun setCacheSize(view: RecyclerView?, size: Int) {
    // Acts on the recyclerList field rather than the view argument, so it applies to the most
    // recently created list.
    recyclerList?.setItemViewCacheSize(size)
  }


  @ReactProp(name = "itemHeight")
  fun setRowHeight(view: RecyclerView?, height: Float) {
    this.height = height
  }

  @ReactProp(name = "poolSize")
  fun setPoolSize(view: RecyclerView?, size: Int) {
    poolSize = size
  }


  @ReactProp(name = "hasHeader")
  fun setHasHeader(view: RecyclerView?, _hasHeader: Boolean) {
    hasHeader = _hasHeader
  }

  @ReactProp(name = "notifyDataChangedIndices")
  fun setNotifyDataChangedIndices(view: RecyclerView?, indices: ReadableArray?) {

    notifyDataChangedIndices = indices
  }

  @ReactProp(name = "conditions")
  fun setConditions(view: RecyclerView?, _conditions: ReadableArray?) {
    // Passed straight to the adapter; before createViewInstance the adapter is null and the value
    // is dropped.
    adapter?.prevData = _conditions
  }

  @ReactProp(name = "data")
  fun setData(view: RecyclerView?, _data: ReadableArray?) {

    // Only stored here; onAfterUpdateTransaction hands it to the adapter once all props of the
    // transaction are set.
    data = _data
  }


  @ReactProp(name = "poolSizeFactor")
  fun setPoolSizeFactor(view: RecyclerView?, factor: Double) {
    poolSizeFactor = factor
  }

  @ReactProp(name = "visibility")
  fun setVisibility(view: RecyclerView?, _visibility: String?) {

    visibility = _visibility
  }

  private fun headerCount(): Int {
    // Offset between data indices and adapter positions: with a header, data index 0 sits at
    // adapter position 1.
    return if (hasHeader) 1 else 0
  }

  private fun hasFooter(): Boolean {
    return if (adapter != null) {
      adapter!!.hasFooter()
    } else false
  }

  override fun getCommandsMap(): Map<String, Int> {
    return mapOf("onHeaderChange" to ON_HEADER_CHANGE)
  }

  override fun receiveCommand(root: RecyclerView, commandId: Int, args: ReadableArray?) {
    super.receiveCommand(root, commandId, args)
    when (commandId) {
      ON_HEADER_CHANGE -> onHeaderChange(root)
    }
  }

  fun onHeaderChange(view: RecyclerView) {
    // Does nothing unless the hasHeader prop is true.
    if (hasHeader) {
      // Flips the header mode, then rebinds position 0, where the header sits.
      adapter?.let { it.useHeaderView = !it.useHeaderView }
      adapter?.notifyItemChanged(0)
      // Math.max(1, 0) is 1, so this is a one-pixel scroll, which can run onScrolled and its
      // visibility and end checks again.
      view.smoothScrollBy(
        0,
        Math.max(1, 0)
      )
    }
  }

  override fun addView(parent: RecyclerView, child: View, index: Int) {
    // With a header, React child 0 becomes the header and child 1 the cell template, which is
    // removed from the RecyclerView; after that, DreamListCell children are sized and recycled,
    // and any other ReactViewGroup becomes the footer.
    if (index == 0 && hasHeader && child is ReactViewGroup) {
      if (adapter != null) {
        adapter!!.setHeaderView(child)
      }
    } else if (index == 1 && hasHeader && child is ReactViewGroup) {
      if (adapter != null) {
        adapter!!.cellView = child
      }
      parent.removeView(child)
      parent.removeViewInLayout(child)
    } else if (child is DreamListCell) {
      // Converts dp to pixels: 50 dp at density 2.0 gives 100 px.
      child.setHeight(
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          height,
          parent.resources.displayMetrics
        ).toInt()
      )
      if (adapter != null) {
        adapter!!.recycleCell(child)
      }
    } else if (child is ReactViewGroup) {
      if (adapter != null) {
        adapter!!.setFooterView(child)
      }
    }
    if (adapter != null) {
      adapter!!.reactContext = rctContext
    }
    // Both sides are divided by the same factor, so in effect the adapter is attached when
    // poolSize equals the adapter's data size (null data counts as 0); for example, poolSize 7 and
    // 7 items give 2.0 == 2.0.
    val pSize = poolSize / poolSizeFactor
    if (adapter != null && pSize == (adapter!!.data?.size() ?: 0) / poolSizeFactor) {
      parent.adapter = adapter
    }
  }

  override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any> {
    // Each event name is exported as a bubbling event whose registration name is the same string.
    return mapOf(
      ON_END_REACHED to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_END_REACHED)),
      ON_SCROLL_STATE_DRAGGING to mapOf(
        PHASED_REGISTRATION_NAMES to mapOf(
          BUBBLED to ON_SCROLL_STATE_DRAGGING
        )
      ),
      ON_SCROLL_STATE_SETTLING to mapOf(
        PHASED_REGISTRATION_NAMES to mapOf(
          BUBBLED to ON_SCROLL_STATE_SETTLING
        )
      ),
      ON_SCROLL_STATE_IDLE to mapOf(
        PHASED_REGISTRATION_NAMES to mapOf(
          BUBBLED to ON_SCROLL_STATE_IDLE
        )
      ),
      VISIBILITY_RANGE to mapOf(
        PHASED_REGISTRATION_NAMES to mapOf(
          BUBBLED to VISIBILITY_RANGE
        )
      ),
    )
  }

  private val listScrollListener: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isLinearLayoutManager) {
          val layoutManager = recyclerView.layoutManager
          val linearLayoutManager = layoutManager as LinearLayoutManager
          viewabilityConfig(recyclerView, linearLayoutManager)
          val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

          //hitting bottom
          if (lastVisibleItem == linearLayoutManager.itemCount - 1 && !recyclerView.canScrollVertically(
              1
            )
          ) {
            val reactContext = rctContext
            reactContext?.getJSModule(RCTEventEmitter::class.java)
              ?.receiveEvent(recyclerView.id, ON_END_REACHED, null)
          } else if (lastVisibleItem < linearLayoutManager.itemCount - 1 && !recyclerView.canScrollVertically(
              1
            )
          ) {
            // Posted to run after the scroll callback, because RecyclerView rejects adapter
            // notifications while it is scrolling or computing a layout.
            recyclerView.post { adapter?.notifyDataSetChanged() }
          }
        }
        super.onScrolled(recyclerView, dx, dy)
      }

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Each scroll state maps to one JS event with no payload.
        when (newState) {
          RecyclerView.SCROLL_STATE_IDLE -> {
            val reactContext = rctContext
            reactContext?.getJSModule(RCTEventEmitter::class.java)
              ?.receiveEvent(recyclerView.id, ON_SCROLL_STATE_IDLE, null)
          }
          RecyclerView.SCROLL_STATE_DRAGGING -> {
            val reactContext = rctContext
            reactContext?.getJSModule(RCTEventEmitter::class.java)
              ?.receiveEvent(recyclerView.id, ON_SCROLL_STATE_DRAGGING, null)
          }
          RecyclerView.SCROLL_STATE_SETTLING -> {
            val reactContext = rctContext
            reactContext?.getJSModule(RCTEventEmitter::class.java)
              ?.receiveEvent(recyclerView.id, ON_SCROLL_STATE_SETTLING, null)
          }
        }
      }
    }

  private fun viewabilityConfig(recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager) {
    var start = -1
    var end = -1
    var viewability = false
    // Only "partial" and "complete" enable reporting; null or any other value sends no event.
    if (visibility != null) {
      when (visibility) {
        "partial" -> {
          // Positions are shifted by the header count so JS gets data indices: with a header and
          // positions 1..4 visible, start is 0 and end is 3. With nothing visible, RecyclerView's
          // -1 becomes -2.
          start = linearLayoutManager.findFirstVisibleItemPosition() - headerCount()
          end = linearLayoutManager.findLastVisibleItemPosition() - headerCount()
          viewability = true
        }
        "complete" -> {
          start = linearLayoutManager.findFirstCompletelyVisibleItemPosition() - headerCount()
          end = linearLayoutManager.findLastCompletelyVisibleItemPosition() - headerCount()
          viewability = true
        }
      }
    }
    // The event fires only when either end of the range has changed since the last report.
    if (viewability && firstVisibleIndex != start || viewability && lastVisibleIndex != end) {
      firstVisibleIndex = start
      lastVisibleIndex = end
      val event = Arguments.createMap()
      event.putInt(START, start)
      event.putInt(END, end)
      event.putString(VISIBILITY, visibility)
      val reactContext = rctContext
      reactContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
        recyclerView.id, VISIBILITY_RANGE, event
      )
    }
  }


  /**
   * Handles Data Change intelligently
   * It decides that should it update full data or part of it
   */
  private fun intelligentDataHandling() {
    val size = data?.size() ?: 0
    val indicesSize = notifyDataChangedIndices?.size() ?: 0
    // With no changed indices, nothing is notified, not even a full refresh.
    if(indicesSize == 0){
      return
    }
    val firstIndex = notifyDataChangedIndices?.getInt(0) ?: -1
    val lastIndex = notifyDataChangedIndices?.getInt(indicesSize - 1) ?: -1
    // A leading -1 requests a full refresh; if the first index is greater than the last, nothing
    // is notified.
    if(firstIndex == -1){
      adapter?.notifyDataSetChanged()
    } else if(lastIndex != -1 && firstIndex <= lastIndex){
      // Short lists are notified one by one: [2, 5, 9] with a header rebinds positions 3, 6 and
      // 10.
      if(indicesSize < 4){
        for(i in 0 until indicesSize){
          adapter?.notifyItemChanged(notifyDataChangedIndices!!.getInt(i) + headerCount())
        }
        // When every data item is listed, the position just after the data items is also rebound.
        if (hasFooter() && indicesSize == size) adapter?.notifyItemChanged(indicesSize  + headerCount())
      } else{
        var isContiguous = true;
        for (i in 1 until indicesSize) {
          var prevIndex = notifyDataChangedIndices?.getInt(i - 1) ?: -1
          val currIndex = notifyDataChangedIndices?.getInt(i) ?: -1
          // Only the local copy is incremented; a -1 on either side skips the check for that pair.
          if( prevIndex != -1 && currIndex != -1 && ++prevIndex != currIndex){
            isContiguous = false;
            break;
          }
        }
        if(isContiguous){
          // [3, 4, 5, 6] is contiguous and becomes one range starting at 3 + header with count 4,
          // while [1, 2, 4, 7] falls back to a full refresh.
          adapter?.notifyItemRangeChanged(firstIndex + headerCount(), lastIndex - firstIndex + 1)
        } else{
          adapter?.notifyDataSetChanged()
        }
      }
    }
  }

  override fun onAfterUpdateTransaction(root: RecyclerView) {
    super.onAfterUpdateTransaction(root)
    // A null data prop leaves the adapter and its notifications untouched.
    if(data == null){
      return
    }
    // The first assignment only sets the data; later ones also send targeted notifications based
    // on notifyDataChangedIndices.
    if(adapter?.data != null){
      adapter?.data = data
      intelligentDataHandling()
    } else{
      adapter?.data = data
    }
    // A one-pixel scroll after each update, which can run the scroll listener's visibility and
    // end-reached checks against the new data.
    root.smoothScrollBy(0, 1)
  }
}
