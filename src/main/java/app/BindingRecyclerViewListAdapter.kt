/*
 * Builds a composite RecyclerView adapter with one sub-adapter per list item, each made by
 * bindingAdapterCallback.getAdapter. setItems rebuilds all sub-adapters, and for an ObservableList
 * the AdapterChangedCallback mirrors each change onto the matching sub-adapter positions, then
 * calls setEmpty with whether the list is empty. A separate helper CompositeAdapter gathers
 * adapters from addEmptyAdapter and is added or removed as one unit by setEmpty.
 */
package app

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import o.CompositeAdapter
import java.lang.ref.WeakReference

class BindingRecyclerViewListAdapter<T>(private val bindingAdapterCallback: BindingAdapterCallback<T>) : CompositeAdapter() {

  private var recyclerView: RecyclerView? = null

  private val callback: ObservableList.OnListChangedCallback<ObservableList<T>> =
      Callbacks.AdapterChangedCallback(this, bindingAdapterCallback)

  private var items: List<T>? = null

  private val helper: CompositeAdapter = CompositeAdapter()

  /**
   * Acts only when the new list differs by equals. The callback leaves the old observable list
   * before the swap, so its changes stop reaching this adapter. A null list leaves no item
   * sub-adapters.
   */
  fun setItems(newItems: List<T>?) {
    if (items != newItems) {
      if (items is ObservableList<*>) {
        val observableList = items as ObservableList<T>
        observableList.removeOnListChangedCallback(callback)
      }
      items = newItems
      clearAdapters()

      if (items is ObservableList<*>) {
        val observableList = items as ObservableList<T>
        observableList.addOnListChangedCallback(callback)
      }
      items?.forEach { addAdapter(bindingAdapterCallback.getAdapter(it)) }
    }
  }

  fun addEmptyAdapter(baseAdapter: BaseAdapter) {
    helper.addAdapter(baseAdapter)
  }

  private fun showItems() {
    addAdapter(helper as BaseAdapter)
  }

  /**
   * true adds helper through showItems, and false removes it through hideItems.
   */
  fun setEmpty(empty: Boolean) {
    if (empty) {
      showItems()
    } else {
      hideItems()
    }
  }

  private fun hideItems() {
    removeAdapter(helper as BaseAdapter)
  }

  override fun onAttachedToRecyclerView(masterRecyclerView: RecyclerView) {
    if (recyclerView == null) {
      (items as? ObservableList<T>)?.addOnListChangedCallback(callback)
    }
  }

  override fun onDetachedFromRecyclerView(masterRecyclerView: RecyclerView) {
    recyclerView?.let {
      (items as? ObservableList<T>)?.removeOnListChangedCallback(callback)
    }
    recyclerView = null
  }

  class Callbacks {
    /**
     * This class manages ObservableList change events on an ObservableList and notifies the
     * adapterRef.
     */
    internal class AdapterChangedCallback<T>(
        adapterRef: BindingRecyclerViewListAdapter<T>,
        private val bindingAdapterCallback: BindingAdapterCallback<T>
    ) : ObservableList.OnListChangedCallback<ObservableList<T>>() {

      /**
       * Held weakly so the observed list, which keeps this callback, does not keep the adapter
       * reachable; once it is collected, each handler returns early.
       */
      private var adapterRef: WeakReference<BindingRecyclerViewListAdapter<T>>

      init {
        this.adapterRef = WeakReference(adapterRef)
      }

      override fun onChanged(observableList: ObservableList<T>?) {
        val adapter = adapterRef.get() ?: return
        ListChangeChecks.check()
        adapter.clearAdapters()
        observableList?.forEach {
          adapter.addAdapter(bindingAdapterCallback.getAdapter(it))
        }
        adapter.setEmpty(observableList?.isEmpty() ?: true)
      }

      override fun onItemRangeChanged(
          observableList: ObservableList<T>?,
          position: Int,
          itemCount: Int
      ) {
        ListChangeChecks.check()
        val masterAdapter = adapterRef.get() ?: return
        observableList?.let {
          // Each slot in the range is replaced in place: position 2 with itemCount 2 rebuilds
          // slots 2 and 3 from it[2] and it[3].
          for (i in position until position + itemCount) {
            val subAdapter = bindingAdapterCallback.getAdapter(it[i])
            masterAdapter.removeAdapterAt(i)
            masterAdapter.addAdapterAt(subAdapter, i)
          }
          masterAdapter.setEmpty(it.isEmpty())
        }
      }

      override fun onItemRangeInserted(
          observableList: ObservableList<T>?,
          position: Int,
          itemCount: Int
      ) {
        ListChangeChecks.check()
        val masterAdapter = adapterRef.get() ?: return
        observableList?.let {
          // Ascending inserts keep each index valid: position 1 with itemCount 2 places adapters
          // at 1 then 2 and shifts the earlier occupants right.
          for (i in position until position + itemCount) {
            val subAdapter = bindingAdapterCallback.getAdapter(it[i])
            masterAdapter.addAdapterAt(subAdapter, i)
          }
          masterAdapter.setEmpty(it.isEmpty())
        }
      }

      override fun onItemRangeMoved(
          observableList: ObservableList<T>?,
          fromPosition: Int,
          toPosition: Int,
          itemCount: Int
      ) {
        val masterAdapter = adapterRef.get() ?: return
        ListChangeChecks.check()
        observableList?.let {
          var destination = toPosition
          // Each pass takes whatever adapter sits at fromPosition, because the previous removal
          // shifted the next one into that slot, and inserts it at destination, which advances by
          // one per item.
          for (i in fromPosition until fromPosition + itemCount) {
            val subAdapter = masterAdapter.getSubAdapterAndDecodedPosition(fromPosition).adapter
            masterAdapter.removeAdapterAt(fromPosition)
            masterAdapter.addAdapterAt(subAdapter, destination)
            destination++
          }
          masterAdapter.setEmpty(it.isEmpty())
        }
      }

      override fun onItemRangeRemoved(
          observableList: ObservableList<T>?,
          position: Int,
          itemCount: Int
      ) {
        val masterAdapter = adapterRef.get() ?: return
        ListChangeChecks.check()
        // Removing at one index itemCount times drops the whole range: position 2 with itemCount 3
        // removes the original slots 2, 3 and 4.
        for (i in 0 until itemCount) {
          masterAdapter.removeAdapterAt(position)
        }
        masterAdapter.notifyItemRangeChanged(position, masterAdapter.getCount())
        masterAdapter.setEmpty(observableList?.isEmpty() ?: true)
      }
    }
  }
}
