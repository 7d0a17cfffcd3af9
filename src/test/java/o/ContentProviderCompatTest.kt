/*
 * Checks the view holder factory installed on the custom RecyclerView. A bare BaseAdapter is asked
 * for holders, with a layout id as the view type. Data-bound layouts get a binding holder, other
 * layouts a plain holder, and a view type of 0 fails.
 */
package o

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.alneren.core.ui.baseui.AlneRenRecylerView
import common.ViewPassBenefitsParentBindingImpl
import common.ViewProductFeaturesBindingImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentProviderCompatTest {
    private val list = AlneRenRecylerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        // The adapter overrides nothing, so what it creates depends on the factory set here on the
        // parent list.
        setViewHolderFactory(HolderFactories.Factory.create())
    }
    private val adapter = object : BaseAdapter() {}

    @Test
    fun thePaymentListsFactoryBindsItsRowsByViewType() {
        val benefit = adapter.onCreateViewHolder(list, R.layout.view_pass_benefits_parent)
        assertTrue(benefit is NotificationManagerCompat.CancelTask)
        val binding = (benefit as NotificationManagerCompat.CancelTask).binding
        assertTrue(binding is ViewPassBenefitsParentBindingImpl)
        // The holder's binding is the one attached to its item view, so DataBindingUtil finds the
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(benefit.itemView))

        val features = adapter.onCreateViewHolder(list, R.layout.view_product_features)
        assertTrue((features as BindingViewHolder).binding is ViewProductFeaturesBindingImpl)

        val plain = adapter.onCreateViewHolder(list, R.layout.view_pass_benefit)
        // A layout without data binding gets a holder with no binding.
        assertTrue(plain !is BindingViewHolder)
    }

    @Test
    fun aRowWithoutALayoutIdIsRefused() {
        assertThrows(RuntimeException::class.java) { adapter.onCreateViewHolder(list, 0) }
    }
}
