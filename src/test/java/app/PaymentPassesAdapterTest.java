/*
 * Tests PaymentPassesAdapter with one single-product pass and one product group. setPasses selects
 * the group's default product and reports it through the product handler, and selectProduct
 * reports later choices. getSelectedProductData follows the latest choice, and handler calls carry
 * the container id, the plan and the offer id. A real RecyclerView is then measured and laid out
 * to check that a group row builds its own nested product list, and that a new pass list replaces
 * the products a row shows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.payment.GetPaymentPassesQuery;
import com.alneren.payment.type.PaymentPassType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentPassesAdapterTest {

    /**
     * The offer id is "offer-" plus the id, so the tests can tell which of the two ids the adapter
     * hands on.
     */
    private static GetPaymentPassesQuery.Product product(String id, boolean isDefault, PlanDetails plan) {
        return new GetPaymentPassesQuery.Product(id, "offer-" + id, "Pass " + id, null, null, isDefault,
                PaymentPassType.SUBSCRIPTION, new GetPaymentPassesQuery.Plan(new GetPaymentPassesQuery.Fragments(plan)));
    }

    @Test
    public void selectsTheDefaultProductAndHandsOnEachSelection() {
        // Three distinct plans let assertSame tell whose plan reached the handler.
        PlanDetails singlePlan = new PlanDetails();
        PlanDetails firstPlan = new PlanDetails();
        PlanDetails defaultPlan = new PlanDetails();
        // The single pass fills the fourth constructor slot and the group the third; the other
        // slots stay null.
        GetPaymentPassesQuery.Pass single = new GetPaymentPassesQuery.Pass(null, null, null,
                new GetPaymentPassesQuery.SingleProduct("pass-1", "p-single", "Match pass", null, null, false,
                        new GetPaymentPassesQuery.Plan(new GetPaymentPassesQuery.Fragments(singlePlan))));
        GetPaymentPassesQuery.Pass group = new GetPaymentPassesQuery.Pass(null, null,
                new GetPaymentPassesQuery.ProductGroup("group-1",
                        List.of(product("p1", false, firstPlan), product("p2", true, defaultPlan))), null);
        List<String> selections = new ArrayList<>();
        List<PlanDetails> plans = new ArrayList<>();
        PaymentPassesAdapter adapter = new PaymentPassesAdapter(R.layout.view_single_payment_pass,
                R.layout.view_multi_payment_product);
        adapter.setProductHandler((containerId, subscription, productId) -> {
            selections.add(containerId + "/" + productId);
            plans.add(subscription);
        });

        adapter.setPasses(List.of(single, group));
        // The group's default product is selected as the passes arrive.
        assertEquals(List.of("group-1/offer-p2"), selections);
        assertSame(defaultPlan, plans.get(0));
        SelectedProductData selected = adapter.getSelectedProductData();
        // The selected data keeps the product id p2, while the handler received the offer id
        // offer-p2.
        assertEquals("p2", selected.getProductId());
        assertEquals("group-1", selected.getContainerId());
        // For a group product the type is its PaymentPassType name; the single pass below reports
        // PRODUCT instead.
        assertEquals("SUBSCRIPTION", selected.getType());

        // The single pass hands on its own id and plan with an empty product id.
        adapter.selectProduct(0, "p-single");
        assertEquals("pass-1/", selections.get(1));
        assertSame(singlePlan, plans.get(1));
        assertEquals("PRODUCT", adapter.getSelectedProductData().getType());

        // Shown in a list, the group's row gets its products' own list.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        // Measuring and laying out by hand at a fixed 1080x1920 makes the RecyclerView bind its
        // rows right away, so its children can be read at once.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // Child 1 is the group's row; its nested list has one row per product and carries one item
        // decoration.
        RecyclerView products = list.getChildAt(1).findViewById(R.id.productsListView);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals(1, products.getItemDecorationCount());

        // Position 1 is the group, so choosing p1 hands on the group id together with p1's offer
        // id and plan.
        adapter.selectProduct(1, "p1");
        assertEquals("group-1/offer-p1", selections.get(2));
        assertSame(firstPlan, plans.get(2));
    }

    @Test
    public void aNewListOfPassesShowsItsOwnProducts() {
        PaymentPassesAdapter adapter = new PaymentPassesAdapter(R.layout.view_single_payment_pass,
                R.layout.view_multi_payment_product);
        adapter.setProductHandler((containerId, subscription, productId) -> { });
        adapter.setPasses(List.of(new GetPaymentPassesQuery.Pass(null, null, new GetPaymentPassesQuery.ProductGroup("group-1",
                List.of(product("p1", true, new PlanDetails()), product("p2", false, new PlanDetails()))), null)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // With no item animator the update is laid out at once, so no outgoing row is left among
        // the children when child 0 is read.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The new list with three products arrives while the first group's row is already laid
        // out.
        adapter.setPasses(List.of(new GetPaymentPassesQuery.Pass(null, null, new GetPaymentPassesQuery.ProductGroup("group-2",
                List.of(product("q1", true, new PlanDetails()), product("q2", false, new PlanDetails()),
                        product("q3", false, new PlanDetails()))), null)));
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RecyclerView products = list.getChildAt(0).findViewById(R.id.productsListView);
        // The row now lists the new group's three products, not the two from before.
        assertEquals(3, products.getAdapter().getItemCount());
    }
}
