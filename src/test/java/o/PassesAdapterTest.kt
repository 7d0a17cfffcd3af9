/*
 * Checks the pass list adapter's row layout. Pass rows come first, a loading row follows them
 * while the loader is shown, and a footer row always ends the list. Hiding the loader twice must
 * behave like hiding it once.
 */
package o

import com.alneren.payment.GetOrdersQuery
import com.alneren.payment.type.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassesAdapterTest {
    private fun order(id: String) = GetOrdersQuery.Order(id, id, "p", "Pass", "PASS", "2024-03-01", "UPI", OrderStatus.SUCCESS, null)

    @Test
    fun loadingRowSitsAfterThePassesUntilHidden() {
        // An empty handler is enough, since only layout ids and counts are checked.
        val adapter = PassesAdapter(object : PassesHandler {})
        adapter.setItems(arrayListOf(order("a"), order("b")))
        adapter.showLoader()

        // The four rows are two passes, the loading row and the footer.
        assertEquals(4, adapter.itemCount)
        assertEquals(R.layout.row_fc_pass, adapter.getLayoutIdForPosition(1))
        assertEquals(R.layout.row_recycler_loading, adapter.getLayoutIdForPosition(2))
        assertEquals(R.layout.row_fc_passes_footer, adapter.getLayoutIdForPosition(3))

        adapter.hideLoader()
        adapter.hideLoader()
        assertFalse(adapter.isLoading)
        // The loading row is gone, so the footer moves up to position 2.
        assertEquals(3, adapter.itemCount)
        assertEquals(R.layout.row_fc_passes_footer, adapter.getLayoutIdForPosition(2))
    }
}
