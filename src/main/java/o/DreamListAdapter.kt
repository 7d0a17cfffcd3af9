/*
 * Adapts a React Native-backed list to RecyclerView, with an optional header at position 0, then
 * one row per entry of data, then an optional footer. Row views are never built here. They come
 * from a queue of DreamListCell instances that callers fill through recycleCell and that
 * onViewRecycled refills, so the queue must be stocked before rows are created. Binding walks each
 * cell's binding map and copies values from the matching data entry into image, text and
 * conditional views. Text, size and batch updates are posted to the native modules queue thread.
 */
package o

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garmeza.react.dreamlist.DreamListCell
import com.garmeza.react.dreamlist.DreamListConditional
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.image.ReactImageView
import com.facebook.react.views.text.ReactTextView
import com.facebook.react.views.view.ReactViewGroup

import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

class DreamListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private var headerView: ReactViewGroup? = null
  private var footerView: ReactViewGroup? = null

  var cellView: ReactViewGroup? = null
  var reactContext: ThemedReactContext? = null
  private var recyclerView: RecyclerView? = null
  var useHeaderView = false
  var data: ReadableArray? = null
  var prevData: ReadableArray? = null

  /**
   * Pool of prebuilt cells shared by recycleCell, obtainCell and onViewRecycled; createViewHolder
   * throws for a row once it is empty.
   */
  private val unusedCells: Queue<DreamListCell> = LinkedBlockingQueue()

  fun setHeaderView(view: ReactViewGroup) {
    this.headerView = view
  }

  fun setFooterView(view: ReactViewGroup) {
    this.footerView = view
  }

  fun hasHeader(): Boolean {
    return headerView != null
  }

  fun hasFooter(): Boolean {
    return footerView != null
  }

  fun isHeaderPosition(position: Int): Boolean {
    return position == 0 && hasHeader()
  }

  fun isFooterPosition(position: Int): Boolean {
    // Null data counts as empty; any position at or past header plus data size counts as footer,
    // even without a footer view.
    return position >= getHeaderCount() + (data?.size() ?: 0)
  }

  fun recycleCell(cell: DreamListCell) {
    unusedCells.add(cell)
  }

  fun getHeaderCount(): Int {
    return if (hasHeader()) 1 else 0
  }

  fun getPoolSize(): Int {
    return unusedCells.size
  }

  // Prefers a pooled cell that is not attached to any parent.
  private fun obtainCell(): DreamListCell {
    for (cell in unusedCells) {
      if (cell.parent == null) {
        unusedCells.remove(cell)
        return cell
      }
    }
    // If every pooled cell still has a parent, the head of the queue is taken anyway.
    return unusedCells.poll()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createViewHolder(viewType)
  }

  fun createViewHolder(viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_HEADER -> {
        // The header slot shows either the cell view or the header view; the other one is detached.
        if (useHeaderView) {
          removeView(recyclerView, headerView)
          ReactViewHolder(cellView as ReactViewGroup)
        } else {
          removeView(recyclerView, cellView)
          ReactViewHolder(headerView as ReactViewGroup)
        }
      }
      VIEW_TYPE_FOOTER -> {
        ReactViewHolder(footerView as ReactViewGroup)
      }
      else -> {
        if (unusedCells.size > 0) {
          CellHolder(obtainCell())
        } else {
          throw IllegalStateException("You need to provide more cells for pool")
        }
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (isHeaderPosition(position)) {
      return
    }
    // Footer positions, and positions past the data when there is no footer, are left unbound.
    if (!isHeaderPosition(position) && !isFooterPosition(position)) {
      val cellHolder = holder as CellHolder
      cellHolder.bind(position)
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  override fun getItemCount(): Int {
    // Example: a header, five data entries and a footer give 7 positions, with the footer at
    // position 6.
    return getHeaderCount() + (if (hasFooter()) 1 else 0) + (data?.size() ?: 0)
  }

  override fun getItemViewType(position: Int): Int {
    return if (position == 0 && hasHeader()) {
      VIEW_TYPE_HEADER
    } else if (hasFooter() && position == getHeaderCount() + (data?.size() ?: 0)) {
      VIEW_TYPE_FOOTER
    } else {
      CELL_TYPE
    }
  }

  private fun removeView(rv: RecyclerView?, oldView: View?) {
    // Does nothing when rv is null, for example before the adapter has been attached.
    if (rv != null) {
      rv.removeView(oldView)
    }
    if (rv != null) {
      rv.removeViewInLayout(oldView)
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    val view = holder.itemView
    val parent = view.parent
    // Detaching the view lets obtainCell later prefer this cell, since it picks cells that have no
    // parent.
    removeView(parent as? RecyclerView, view)
    if (view is DreamListCell) {
      recycleCell(view)
    }
    super.onViewRecycled(holder)
  }

  inner class ReactViewHolder internal constructor(cell: ReactViewGroup) : RecyclerView.ViewHolder(cell)

  inner class CellHolder internal constructor(private val cell: DreamListCell) : RecyclerView.ViewHolder(cell) {
    /**
     * The chain must resolve to a MessageQueueThreadImpl, or the cast throws while the holder is
     * built; its thread's liveness gates the text and batch updates below.
     */
    private val nativeModulesThread = reactContext?.catalystInstance?.reactQueueConfiguration?.nativeModulesQueueThread as MessageQueueThreadImpl

    fun bind(index: Int) {
      // Shifts past the header, so with a header adapter position 3 reads data index 2.
      val itemPosition = index - getHeaderCount()
      cell.position = itemPosition

      val item = data?.getMap(itemPosition) ?: return
      val prev: ReadableMap? = prevData?.getMap(itemPosition)

      val cellBindings = cell.cellBindings ?: return
      val bindingKeys = cellBindings.keySetIterator() ?: return
      while (bindingKeys.hasNextKey()) {
        // Each binding key names a view in bindingViews, and that view's String tag is the key
        // read from the data entry.
        val key = bindingKeys.nextKey()
        val view = cell.bindingViews[key] as View? ?: continue
        val tag = view.tag
        if (tag == null || tag !is String) {
          continue
        }
        if (view is DreamListConditional) {
          applyConditional(view, key, tag, prev)
        } else if (view is ReactImageView) {
          applyImage(view, tag, item)
        } else if (view is ReactTextView) {
          applyText(key, tag, item)
        }
      }

      // Posted after the per-binding updates on the same queue, so onBatchComplete runs behind
      // them.
      if (nativeModulesThread.looper.thread.isAlive) {
        reactContext?.runOnNativeModulesQueueThread { cell.uiManager?.onBatchComplete() }
      }
    }

    fun applyText(key: String, testID: String, item: ReadableMap) {
      if (!nativeModulesThread.looper.thread.isAlive) {
        return
      }

      // A missing or null string for the tag leaves the text unchanged.
      val text = item.getString(testID) ?: return

      val updateData: WritableMap = Arguments.createMap()
      updateData.putString("text", text)

      // The node id comes from the binding's nativeTag entry, and the update is skipped on the
      // queue if the shadow registry has no such node.
      val map = cell.cellBindings?.getMap(key) ?: return
      val tag = map.getInt("nativeTag")

      reactContext?.runOnNativeModulesQueueThread {
        ShadowRegistryLocator.getRegistry(cell.uiManager!!)?.getNode(tag)?.let {
          cell.uiManager?.updateView(tag, "RCTRawText", updateData)
        }
      }
    }

    fun applyImage(view: ReactImageView, testID: String, item: ReadableMap) {
      val image = item.getString(testID) ?: return
      // The string from the data entry is used as the image source, loaded with the application
      // context.
      Glide.with(view.context.applicationContext).load(image).into(view)
    }

    fun applyConditional(view: DreamListConditional, key: String, testID: String, prev: ReadableMap?) {
      if (!view.conditional) {
        return
      }

      // The flag is read from the previous data at the same index, not from the current entry;
      // with no previous array it stays null and counts as true.
      val check: Boolean? = prev?.getBoolean(testID)
      val map = cell.cellBindings?.getMap(key) ?: return
      val tag = map.getInt("tag")

      val item = ShadowRegistryLocator.getRegistry(cell.uiManager!!)?.getNode(tag)

      // Example: prev {visible: false} with tag visible sets the size to 0 by 0, while true or no
      // prev sets -1 by -1. The node is looked up before posting, so either size is set only if
      // the node existed when bind ran.
      if (check == null || check) {
        reactContext?.runOnNativeModulesQueueThread {
          if (item != null) {
            cell.uiManager?.updateNodeSize(tag, -1, -1)
          }
        }
      } else {
        reactContext?.runOnNativeModulesQueueThread {
          if (item != null) {
            cell.uiManager?.updateNodeSize(tag, 0, 0)
          }
        }
      }
    }
  }

  companion object {
    private const val VIEW_TYPE_HEADER = 0
    private const val CELL_TYPE = 1
    private const val VIEW_TYPE_FOOTER = 2
  }
}
