/*
 * Renders a list of payment passes as rows. A pass whose product group holds more than one product
 * gets a layout with a nested ProductsAdapter, and any other pass gets a single-product layout.
 * setPasses builds one view model per pass in items, indexed in step with passes, and preselects
 * any product flagged as default. Clicks on either row kind, or inside a nested product list, go
 * through selectProduct. It records the selected pass position and product id, reports the chosen
 * product to the ProductSelectedListener and redraws every row. getSelectedProductData reads that
 * same selection state back.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.payment.GetPaymentPassesQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Adapter for rendering payment passes.
 * 
 * Requirements:
 * - Handles both simple (non-multi) and multi-product pass types
 * - Manages selection state for products within passes
 * - Notifies ProductSelectedListener when selection changes
 */
public final class PaymentPassesAdapter extends DataBindingAdapter {

    /**
     * Replaced wholesale by setPasses. It starts as the empty list from the constructor, so size()
     * works before the first setPasses.
     */
    private List<GetPaymentPassesQuery.Pass> passes;
    /**
     * Index into passes of the selected pass. As an int field it starts at 0, and only
     * applySelection changes it.
     */
    private int selectedPosition;
    /**
     * Product id matched by findSelectedProduct for multi-product passes. For other passes it
     * holds whatever id selectProduct last received.
     */
    private String selectedProductId = "";
    /**
     * Returned by getItemLayoutId for passes whose product group has more than one product.
     */
    private final int passViewType;
    private final int productViewType;
    
    // Nested product adapters for passes with multiple products
    private HashMap<Integer, ProductsAdapter> adapters = new HashMap<>();
    
    // ViewModels for items
    private ArrayList<Object> items = new ArrayList<>();
    
    // Listener for product selection
    public ProductSelectedListener productHandler;
    
    /**
     * Notified when a product is selected
     */
    public interface ProductSelectedListener {
        void onProductSelected(String containerId, PlanDetails subscription, String productId);

        /**
         * Fills in the third argument when it is left out. The mask bit with value 4 marks
         * productId as omitted, so mask 4 passes "" while mask 0 passes productId through. A
         * non-null superCall is rejected with UnsupportedOperationException.
         */
        final class DefaultImpls {
            public static void onProductSelected$default(ProductSelectedListener listener, String containerId,
                    PlanDetails subscription, String productId, int mask, Object superCall) {
                if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onProductSelected");
                }
                listener.onProductSelected(containerId, subscription, (mask & 4) != 0 ? "" : productId);
            }
        }
    }
    
    public void setProductHandler(ProductSelectedListener handler) {
        productHandler = handler;
    }
    
    /**
     * Returns the listener set by setProductHandler. When none is set, it calls
     * Checks.throwUninitializedPropertyAccessException with the property name and reaches return
     * null only if that call returns.
     */
    public ProductSelectedListener getProductHandler() {
        ProductSelectedListener handler = productHandler;
        if (handler != null) {
            return handler;
        }
        Checks.throwUninitializedPropertyAccessException("productHandler");
        return null;
    }
    
    /**
     * Click listener given to each SingleProductViewModel. The row position it reports becomes the
     * selected pass.
     */
    private final ProductViewModel.Listener productListener = new ProductViewModel.Listener() {
        @Override
        public void onProductClicked(ProductViewModel viewModel, int position, String productId) {
            Checks.checkNotNullParameter(viewModel, "viewModel");
            Checks.checkNotNullParameter(productId, "productId");
            selectProduct(position, productId);
        }
    };
    /**
     * Click listener given to each PassViewModel. A click on the pass row reselects whatever
     * product id that view model currently holds.
     */
    private final PassViewModel.Listener itemListener = new PassViewModel.Listener() {
        @Override
        public void onPassClicked(PassViewModel viewModel, int position) {
            Checks.checkNotNullParameter(viewModel, "viewModel");
            selectProduct(position, viewModel.getSelectedProductId());
        }
    };
    
    /**
     * Creates the adapter with two view types:
     * @param productViewType View type for simple products (non-multi)
     * @param passViewType View type for passes with multiple products
     */
    public PaymentPassesAdapter(int productViewType, int passViewType) {
        super();
        this.productViewType = productViewType;
        this.passViewType = passViewType;
        // The empty list makes getDataItemCount and the previousSize in setPasses 0 before any
        // data arrives.
        this.passes = CollectionUtils.emptyList();
    }
    
    @Override
    public void bindItem(ViewDataBinding binding, int position) {
        // Uses the same test as getItemLayoutId, so the binding received here is for the layout
        // chosen for this position.
        if (hasMultipleProducts(position)) {
            bindMultipleProducts(binding, position);
        } else {
            bindSingleProduct(binding, position);
        }
    }
    
    /**
     * Bind multi-product layout (passes with nested products RecyclerView)
     */
    private void bindMultipleProducts(ViewDataBinding binding, int position) {
        // setPasses fills items in pass order, so the entry at this position is the PassViewModel
        // created for this multi-product pass.
        final PassViewModel item = (PassViewModel) items.get(position);
        
        // Bind ViewModel to binding
        if (binding != null) binding.setVariable(BR.data, item.getData());
        if (binding != null) binding.setVariable(BR.passViewModel, item);
        if (binding != null) binding.setVariable(BR.position, position);
        
        
        // Setup nested RecyclerView for products

        View itemView = binding != null ? binding.getRoot() : null;
        
        // Setup product list RecyclerView
        RecyclerView productsList;
        if (itemView != null) {
            // Inner list of products inside the pass row. It stays null when there is no binding.
            productsList = itemView.findViewById(R.id.productsListView);
        } else {
            productsList = null;
        }
        List<GetPaymentPassesQuery.Product> products = null;
        GetPaymentPassesQuery.ProductGroup entityReference = passes.get(position).getProductGroup();
        if (entityReference != null)
            products = entityReference.getProducts();

        // Nested adapters are created once per position and reused, so the divider decoration and
        // click listener are attached only once. They are cleared when setPasses runs, so a new
        // list gets fresh adapters for its passes.
        ProductsAdapter adapter = adapters.get(position);
        if (adapter == null) {
            // On first bind the adapter gets the pass's selected flag, the app-wide dependencies,
            // its RecyclerView, a divider, a click listener and finally the products.
            adapter = new ProductsAdapter(R.layout.view_payment_product);
            
            // Set initial selection state
            adapter.setPassSelected(position == selectedPosition);
            
            adapter.setDependencies(AppProvider.Companion.getInstance());
            
            // Attach adapter
            if (productsList != null) productsList.setAdapter(adapter);
            
            // Add divider decoration
            Drawable dividerDrawable = null;
            if (binding != null && binding.getRoot() != null) {
                Context context = binding.getRoot().getContext();
                if (context != null) {
                    // The divider drawable comes from the row's own context. Checks.checkNotNull
                    // is applied to it before it builds the decoration.
                    dividerDrawable = ContextCompat.getDrawable(context, 
                        R.drawable.fc_line_divider);
                }
            }

            Checks.checkNotNull(dividerDrawable);
            RecyclerView.ItemDecoration decoration = new LineDividerDecoration(dividerDrawable);

            if (productsList != null) {
                productsList.addItemDecoration(decoration);
            }
            
            // Handle product clicks
            final ProductsAdapter productsAdapter = adapter;
            // The listener captures this pass's position, so a click inside the nested list
            // selects this pass and the clicked product together.
            adapter.setListener(new ProductViewModel.Listener() {
                @Override
                public void onProductClicked(ProductViewModel viewModel, int p, String productId) {
                    Checks.checkNotNullParameter(viewModel, "viewModel");
                    Checks.checkNotNullParameter(productId, "productId");
                    // Highlights the clicked row inside the nested adapter before the outer
                    // selection is applied and every row is redrawn.
                    productsAdapter.setSelectedPosition(p);
                    selectProduct(position, productId);
                    
                    // Animate the features view
                    if (itemView != null) {
                        TextView featuresView = itemView.findViewById(R.id.productFeatures);
                        if (featuresView != null) {
                            // 500L is passed with the features text to ViewEffects.animate after
                            // each product click.
                            ViewEffects.animate(featuresView, 500L);
                        }
                    }
                }
            });
            // Bind products
            if (products != null)
                adapter.setProducts(products);

            // Store adapter for this position
            adapters.put(position, adapter);

        }else {
            // Reuse path: only the selected flag and the adapter link are refreshed. The products,
            // listener and divider from the first bind stay in place.
            adapter = adapters.get(position);
            if (adapter != null) adapter.setPassSelected(position == selectedPosition);
            // A recycled row view may hold another pass's adapter, so the stored one is reattached
            // when they differ. When they already match, setAdapter is skipped.
            if (productsList != null && productsList.getAdapter() != adapter) productsList.setAdapter(adapter);
        }
        // Set selected product in item
        item.setSelectedProduct(findProductById(position, item.getSelectedProductId()), position == selectedPosition);
    }
    
    /**
     * Bind single product layout (passes without nested products)
     */
    private void bindSingleProduct(ViewDataBinding binding, int position) {
        // setPasses stores a SingleProductViewModel for every pass that is not multi-product, so
        // this cast matches what is in items.
        ProductViewModel item = (SingleProductViewModel) items.get(position);
        GetPaymentPassesQuery.Pass pass = passes.get(position);

        List<GetPaymentPassesQuery.Product> products = null;

        // The id comes from the pass's singleProduct when present, otherwise from the first
        // product of its product group, otherwise null. For example, a pass with no singleProduct
        // and a group of one product binds that product's id.
        String productId = pass.getSingleProduct() != null ? pass.getSingleProduct().getProductId() : (pass.getProductGroup() != null && (products = pass.getProductGroup().getProducts()) != null && products.get(0) != null ? products.get(0).getProductId(): null);


        // Only the row at selectedPosition is marked selected. notifyDataSetChanged in
        // selectProduct rebinds every row, which clears the previous highlight.
        item.setSelected(position == selectedPosition);
        
        if (binding != null) binding.setVariable(BR.data, item.getData());
        if (binding != null) binding.setVariable(BR.productId, productId);
        if (binding != null) binding.setVariable(BR.productViewModel, item);
        if (binding != null) binding.setVariable(BR.position, position);
    }
    
    /**
     * Select a product and its parent pass
     */
    public void selectProduct(int passPosition, String productId) {
        // The order matters. The selection is stored first, updateProductDetails then reads it to
        // notify the listener, and the rows are redrawn last so every binding sees the new state.
        applySelection(passPosition, productId);
        updateProductDetails();
        notifyDataSetChanged();
    }
    
    private void applySelection(int passPosition, String productId) {
        selectedPosition = passPosition;
        selectedProductId = productId;
        // Only PassViewModel entries keep their own selected product id. Single-product entries
        // rely on selectedPosition alone.
        if(hasMultipleProducts(passPosition)) {

            // items must already hold an entry at passPosition, which is why setPasses adds each
            // view model before calling selectProduct.
            PassViewModel passItem = (PassViewModel) items.get(passPosition);
            passItem.setSelectedProductId(productId);
        }
    }
    
    private void updateProductDetails(){
        // Reports the current selection to the listener, picking the call by pass kind. It goes
        // through getProductHandler, so a listener must be set whenever any selection is made.
        boolean isMultiProductPass = hasMultipleProducts(selectedPosition);
        GetPaymentPassesQuery.Pass pass = passes.get(selectedPosition);
        List<GetPaymentPassesQuery.Product> products = null;
        GetPaymentPassesQuery.ProductGroup entityReference = passes.get(selectedPosition).getProductGroup();
        if (entityReference != null)
            products = entityReference.getProducts();

        // Fallback for passes using the single-product layout: the group's first product, used
        // when the pass has no singleProduct.
        GetPaymentPassesQuery.Product selectedProduct = products != null ? products.get(0): null;
        // Notify handler with the selected product
        if (isMultiProductPass) {
            // For a multi-product pass the product is looked up by selectedProductId. If no
            // product in the group has that id, the listener is not called.
            selectedProduct = findSelectedProduct();

            if(pass.getProductGroup() != null && selectedProduct != null) {
                getProductHandler().onProductSelected(pass.getProductGroup().getId(), selectedProduct.getPlan()
                        .getFragments().getPlanDetails(), selectedProduct.getOfferId());
            }
        }else {
            if (pass.getSingleProduct() != null) {
                // A pass with a singleProduct reports that product's id, its plan details and an
                // empty product id.
                getProductHandler().onProductSelected(
                        pass.getSingleProduct().getId(),
                        pass.getSingleProduct().getPlan().getFragments().getPlanDetails(),
                        "");
            } else if (selectedProduct != null) {
                // A single-product-layout pass backed by a group reports the group id, and passes
                // the first product's offerId as the third argument.
                getProductHandler().onProductSelected(
                        pass.getProductGroup().getId(),
                        selectedProduct.getPlan().getFragments().getPlanDetails(),
                        selectedProduct.getOfferId());
            }
        }
    }
    
    /**
     * Find a product by ID within a pass
     */
    private GetPaymentPassesQuery.Product findSelectedProduct() {
        GetPaymentPassesQuery.ProductGroup entityReference = passes.get(selectedPosition).getProductGroup();
        List<GetPaymentPassesQuery.Product> products = null;
        if (entityReference != null)
        products = entityReference.getProducts();

        // Returns the first product in the selected pass's group whose productId equals
        // selectedProductId. It returns null when the group, its list or a match is missing.
        return products != null ? products.stream()
                .filter(p -> Checks.areEqual(p.getProductId(), selectedProductId))
                .findFirst().orElse(null): null;
    }

    /**
     * Same lookup as findSelectedProduct but for any pass position and product id.
     * bindMultipleProducts uses it to hand the PassViewModel its current product.
     */
    private GetPaymentPassesQuery.Product findProductById(int passPosition, String productId) {
        GetPaymentPassesQuery.ProductGroup entityReference = passes.get(passPosition).getProductGroup();
        List<GetPaymentPassesQuery.Product> products = null;
        if (entityReference != null)
            products = entityReference.getProducts();

        return products != null ? products.stream()
                .filter(p -> Checks.areEqual(p.getProductId(), productId))
                .findFirst().orElse(null): null;
    }
    
    @Override
    public int getDataItemCount() {
        // Row count follows passes directly, and setPasses keeps items the same length.
        return passes != null ? passes.size() : 0;
    }
    
    @Override
    public int getItemLayoutId(int position) {
        // Gives passViewType for a group of two or more products and productViewType otherwise,
        // which includes a group of exactly one product.
        return hasMultipleProducts(position) ? passViewType : productViewType;
    }
    
    /**
     * True only when the pass has a product group whose list holds more than one product. A group
     * with one product, or no group, takes the single-product path.
     */
    private boolean hasMultipleProducts(int position) {
        return passes.get(position).getProductGroup() != null &&
               (passes.get(position).getProductGroup() != null ? passes.get(position).getProductGroup().getProducts().size() : null) > 1;
    }

    /**
     * Picks the first product whose isDefault is Boolean true. A null flag counts as not default,
     * and a null list or no match gives null.
     */
    private static String findDefaultProductId(List<GetPaymentPassesQuery.Product> products) {
        if (products == null) return null;

        GetPaymentPassesQuery.Product defaultProduct = products.stream()
                .filter(p -> Boolean.valueOf(true).equals(p.isDefault()))
                .findFirst()
                .orElse(null);

        return defaultProduct != null ? defaultProduct.getProductId(): null;
    }
    /**
     * Replaces the list and drops every old view model and nested adapter. It then builds one view
     * model per pass in index order and reports the size change to the base adapter at the end.
     */
    public void setPasses(List<GetPaymentPassesQuery.Pass> passes) {
        Checks.checkNotNullParameter(passes, "passes");
        // Read before passes is replaced, so notifySizeChanged gets both the old and the new
        // count.
        int previousSize = this.passes.size();
        this.passes = passes;
        items.clear();
        // Nested adapters are keyed by position, and a position may now refer to a different pass,
        // so all of them are discarded.
        adapters.clear();
        for (int i = 0; i < this.passes.size(); i++) {
        GetPaymentPassesQuery.Pass pass = this.passes.get(i);
        List<GetPaymentPassesQuery.Product> products = null;

            if (hasMultipleProducts(i)) {
                PassViewModel item = new PassViewModel();
                GetPaymentPassesQuery.ProductGroup container = pass.getProductGroup();
                if (container != null)
                products = container.getProducts();

                item.setProductGroup(pass.getProductGroup());
                
                // Listen for product selection
                item.setListener(itemListener);
                // Among multi-product passes, only those whose group flags a default product get a
                // selection here.
                String defaultId = findDefaultProductId(products);

                items.add(item);
                if (defaultId != null) {
                    // Each default found selects its pass at once, so with defaults in passes 0
                    // and 2 the loop ends with selectedPosition 2. Every such call also notifies
                    // the listener and redraws all rows.
                    selectProduct(i, defaultId);
                }

            } else {
                // Setup single product ViewModel
                ProductViewModel item = new SingleProductViewModel();

                GetPaymentPassesQuery.SingleProduct singleProductDetails = pass.getSingleProduct();
                GetPaymentPassesQuery.Product product = null;
                GetPaymentPassesQuery.ProductGroup container = pass.getProductGroup();
                if (container != null) {
                    List<GetPaymentPassesQuery.Product> productList = container.getProducts();
                    if (productList != null) {
                        // A single-product-layout pass backed by a group uses only the first
                        // product of that group.
                        product = productList.get(0);
                    }
                }

                // Added before any selection so that applySelection can read items at this index.
                items.add(item);
                // Default selection logic
                if(singleProductDetails != null){
                    // The row shows the singleProduct's own id, title, subtitle, description and
                    // plan details.
                    item.setDetails(singleProductDetails.getId(),
                            singleProductDetails.getTitle(),
                            singleProductDetails.getSubtitle(),
                            singleProductDetails.getDescription(),
                            singleProductDetails.getPlan()
                                    .getFragments().getPlanDetails());
                    // Only a flag equal to Boolean true selects the pass. Null or false leaves the
                    // selection unchanged.
                    if (Checks.areEqual(singleProductDetails.isDefault(), Boolean.valueOf(true))) {
                        selectProduct(i, singleProductDetails.getProductId());
                    }
                }else if(product != null){
                    // Without a singleProduct, the row takes the group id together with the first
                    // product's title, subtitle, description and plan details.
                    item.setDetails(pass.getProductGroup().getId(),
                            product.getTitle(),
                            product.getSubtitle(),
                            product.getDescription(),
                            product.getPlan().getFragments().getPlanDetails());
                    if (Checks.areEqual(product.isDefault(), Boolean.valueOf(true))) {
                        selectProduct(i, product.getProductId());
                    }
                }
                item.setListener(productListener);

            }
        }
        // Uses the count read before the replacement together with the new count.
        notifySizeChanged(previousSize, this.passes.size());
    }
    
    /**
     * Get currently selected product data
     */
    public SelectedProductData getSelectedProductData() {
        // No selection data is returned when there are no passes or when selectedPosition lies
        // beyond the current list.
        if (passes.isEmpty() || selectedPosition >= passes.size()) {
            return null;
        }

        GetPaymentPassesQuery.Pass pass = passes.get(selectedPosition);
        GetPaymentPassesQuery.ProductGroup productsContainer = pass.getProductGroup();
        List<GetPaymentPassesQuery.Product> products = null;
        if (productsContainer != null) {
            products = productsContainer.getProducts();
        }

        // Found by selectedProductId. It is used for multi-product passes, and for the type in the
        // last branch.
        GetPaymentPassesQuery.Product product = findSelectedProduct();
        GetPaymentPassesQuery.Product firstProduct = null;

        if(products != null) {
            firstProduct = products.get(0);
        }
        // Branches are tried in order: a multi-product pass with a matching product, then a
        // singleProduct pass, then the group's first product. Anything else gives null.
        if (hasMultipleProducts(selectedPosition) && product != null) {
            // The type falls back to "SUBSCRIPTION" when the matched product has no type.
            return new SelectedProductData(
                    product.getProductId(),
                    Objects.requireNonNull(pass.getProductGroup()).getId(),
                    product.getTitle(),
                    product.getPlan().getFragments().getPlanDetails(),
                    product.getSubtitle(),
                    product.getOfferId(),
                    product.getType() != null ? 
                        product.getType().getRawValue() : "SUBSCRIPTION"
            );
        } else if (pass.getSingleProduct() != null) {
            // A singleProduct pass reports an empty offer id and the fixed type "PRODUCT".
            return new SelectedProductData(
                    pass.getSingleProduct().getProductId(),
                    pass.getSingleProduct().getId(),
                    pass.getSingleProduct().getTitle(),
                    pass.getSingleProduct().getPlan().getFragments().getPlanDetails(),
                    pass.getSingleProduct().getSubtitle(),
                    "",
                    "PRODUCT"
            );
        } else if (firstProduct != null) {
            // The type here comes from the id-matched product, not firstProduct. It is
            // "SUBSCRIPTION" when no product matched or the matched one has no type.
            return new SelectedProductData(
                    firstProduct.getProductId(),
                    pass.getProductGroup().getId(),
                    firstProduct.getTitle(),
                    firstProduct.getPlan().getFragments().getPlanDetails(),
                    firstProduct.getSubtitle(),
                    firstProduct.getOfferId(),
                    product != null && product.getType() != null ? 
                        product.getType().getRawValue() : "SUBSCRIPTION"
            );
        }
        
        return null;
    }
}
