/*
 * Checks that the list adapter keeps one Row sub-adapter per string in its observable list, in
 * list order. While the list is empty, it falls back to the registered empty sub-adapter. names
 * reads the composite row by row back to the item strings.
 */
package app

import androidx.databinding.ObservableArrayList
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import o.CompositeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The adapter keeps one sub-adapter per item of its observable list, and the empty row when told. */
@RunWith(RobolectricTestRunner::class)
class BindingRecyclerViewListAdapterTest {

    private class Row(val name: String) : BaseAdapter() {
        override fun getCount() = 1
    }

    /**
     * Each row is traced to its sub-adapter: a Row gives its name, and any other sub-adapter is
     * taken as a nested composite and read at the decoded position.
     */
    private fun names(adapter: CompositeAdapter): List<String> = (0 until adapter.itemCount).map {
        val info = adapter.getSubAdapterAndDecodedPosition(it)
        (info.adapter as? Row)?.name ?: names(info.adapter as CompositeAdapter)[info.position]
    }

    @Test
    fun subAdaptersFollowTheList() {
        val items = ObservableArrayList<String>().apply { add("a"); add("b") }
        val adapter = BindingRecyclerViewListAdapter(BindingAdapterCallback<String> { Row(it) })
        adapter.addEmptyAdapter(Row("empty"))
        adapter.setItems(items)
        assertEquals(listOf("a", "b"), names(adapter))

        items.add(1, "c")
        items.removeAt(0)
        // Inserting "c" at 1 gives a, c, b; removing index 0 then leaves c, b.
        assertEquals(listOf("c", "b"), names(adapter))

        items.clear()
        // With the list cleared, only the empty sub-adapter's row is shown, and it goes again once
        // "d" arrives.
        assertEquals(listOf("empty"), names(adapter))
        items.add("d")
        assertEquals(listOf("d"), names(adapter))
    }
}
