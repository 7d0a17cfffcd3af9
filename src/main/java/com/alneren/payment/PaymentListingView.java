/*
 * Shows a scrollable list of payment passes for one entity and hands a chosen pass to a
 * host-supplied PaymentHandler. On attach it builds a RootAdapter that chains section adapters in
 * a fixed order, fetches passes through RestService when payment is enabled, and shows a
 * ProgressView while waiting. The Apollo callback hops to the UI thread, stores the response,
 * fills the pass list and inserts expandable benefit sections. The host must set entityId,
 * entityType, handler and the rest service, and call setViewTypes, before the view is attached,
 * since attach reads all of them.
 */
package com.alneren.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import com.alneren.core.ui.baseui.FCLinearLayoutManager;
import com.alneren.core.ui.baseui.AlneRenRecylerView;
import com.alneren.payment.interfaces.ProductAmount;
import com.alneren.payment.interfaces.ProductDetails;
import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.PaymentPassType;
import com.alneren.payment.type.PaymentSources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.ArrayListFactory;
import o.BR;
import o.BenefitsParentAdapter;
import o.Checks;
import o.ExpandableGroups;
import o.ExpandableSection;
import o.HolderFactories;
import o.LinkSectionAdapter;
import o.OrderClickListener;
import o.PassBenefit;
import o.PassBenefitsBuilder;
import o.PassBenefitsMapper;
import o.PassListAdapter;
import o.PassPrice;
import o.PassesRequest;
import o.PaymentActions;
import o.PaymentFeatures;
import o.PaymentListingBinding;
import o.PriceFormatter;
import o.ProgressView;
import o.PurchaseSectionViewModel;
import o.R;
import o.RestService;
import o.RootAdapter;
import o.SectionAdapter;
import o.SelectedPass;
import o.SeparatorAdapter;
import o.ViewHolderFactory;

public final class PaymentListingView
  extends ConstraintLayout
{
  private LinkSectionAdapter linkSectionAdapter;
  private Map<String, String> analyticsContextParams;
  // Position in the root adapter at which the benefits header is inserted
  private final int benefitsOffset;
  private RootAdapter rootAdapter;
  private AlneRenRecylerView listView;
  private BaseAdapter headerSectionAdapter;
  private BaseAdapter footerSectionAdapter;
  private BaseAdapter productSectionSeparatorAdapter;
  private PassListAdapter paymentPassesAdapter;
  private GetPaymentPassesQuery.Data productListingResponse;
  
  /**
   * Static bridges like this one let the anonymous listeners and callbacks below reach private
   * state and methods.
   */
  public static final void setProductListingResponse(PaymentListingView $this, GetPaymentPassesQuery.Data data)
  {
    $this.productListingResponse = data;
  }
  
  public static final PurchaseSectionViewModel getPurchaseSectionViewModel(PaymentListingView $this)
  {
    return $this.purchaseSectionViewModel;
  }
  
  private BaseAdapter productFeaturesAdapter;
  
  public static final GetPaymentPassesQuery.Data getProductListingResponse(PaymentListingView $this)
  {
    return $this.productListingResponse;
  }
  
  /**
   * Every benefit section inserted by addPasses is also kept here; nothing in this view reads the
   * list back.
   */
  private ArrayList<ExpandableSection> expandableAdapters;
  
  public static final void handleResponse(PaymentListingView $this, Response response)
  {
    $this.applyResponse(response);
  }
  

  private PaymentListingBinding binding;
  private View rootView;
  private RestService restInstance;
  public String entityId;
  
  public static final Activity getActivity(PaymentListingView $this)
  {
    return $this.getContextActivity();
  }
  
  public static final ProgressView getProgressable(PaymentListingView $this)
  {
    return $this.progressable;
  }
  
  private ProgressView progressable;
  
  private PurchaseSectionViewModel purchaseSectionViewModel;
  
  public final void setEntityId(String entityId)
  {
    Checks.checkNotNullParameter(entityId, "<set-?>");
    this.entityId = entityId;
  }
  
  /**
   * Returns the id or calls Checks with the property name when it was never set; fetchPasses and
   * performPurchase both read it.
   */
  public final String getEntityId()
  {
    String id = entityId;
    if (id == null) {
      Checks.throwUninitializedPropertyAccessException("entityId");
    }
    return id;
  }
  
  public static final PassListAdapter getPaymentPassesAdapter(PaymentListingView $this)
  {
    return $this.paymentPassesAdapter;
  }
  
  public static final void updatePasses(PaymentListingView $this, List list)
  {
    $this.addPasses(list);
  }
  

  public PaymentEntityType entityType;


  /**
   * Receives onFailure when payment is disabled, the fetch fails, or the response has no passes,
   * and onPurchase from performPurchase.
   */
  public PaymentHandler handler;
  /**
   * Each view type starts at -1. The constructor overwrites five of them from XML attributes, and
   * setViewTypes can overwrite all seven. setupAdapters reads them on attach.
   */
  private int passViewType = -1;
  private int passDetailsViewType = -1;
  private int attributesViewType = -1;
  private int linkSectionViewType = -1;
  private int sectionSeparatorViewType = -1;
  private int footerViewType = -1;
  private int productSeparatorViewType = -1;
  
  /**
   * Replaced in fetchPasses with an optional wrapping passTypes before any request is built.
   */
  private Input<List<PaymentPassType>> passesOptional = Input.Companion.optional(ArrayListFactory.create());
  private final ArrayList<PaymentPassType> passTypes;
  
  /**
   * Reports link-section success or failure to analytics together with the stored listing response
   * and the context params.
   */
  private void setupLinkSection()
  {
    linkSectionAdapter.setListener((LinkSectionAdapter.Listener)new LinkSectionAdapter.Listener()
    {
      @Override
      public void onSuccess()
      {
        PaymentActions.INSTANCE.trackPassesLoaded(PaymentListingView.getProductListingResponse(PaymentListingView.this), 
          PaymentListingView.this.getAnalyticsContextParams());
      }
      
      @Override
      public void onError()
      {
        PaymentActions.INSTANCE.trackPassesError(PaymentListingView.getProductListingResponse(PaymentListingView.this), PaymentListingView.this
          .getAnalyticsContextParams());
      }
    });
  }

  public final void setAnalyticsContextParams(Map<String, String> map)
  {
    Checks.checkNotNullParameter(map, "<set-?>");
    this.analyticsContextParams = map;
  }
  
  private void setupPassList()
  {
    // When a pass is picked, the purchase view model gets its title, price and source, and the
    // purchase is tracked against the current pass list.
    paymentPassesAdapter.setListener((PassListAdapter.Listener)new PassListAdapter.Listener()
    {
      @Override
      public void onPurchase(String title, PassPrice amount, String source)
      {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(amount, "amount");
        PaymentListingView.getPurchaseSectionViewModel(PaymentListingView.this).setPurchaseDetails(title, amount, source);
        PaymentActions.INSTANCE.trackPurchase(PaymentListingView.getProductListingResponse(PaymentListingView.this), PaymentListingView.getPaymentPassesAdapter(PaymentListingView.this).getPasses(), PaymentListingView.this.getAnalyticsContextParams());
      }
    });
  }
  
  public final PaymentEntityType getEntityType()
  {
    PaymentEntityType type = entityType;
    if (type == null) {
      Checks.throwUninitializedPropertyAccessException("entityType");
    }
    return type;
  }
  
  public final void setEntityType(PaymentEntityType entityType)
  {
    Checks.checkNotNullParameter(entityType, "<set-?>");
    this.entityType = entityType;
  }

  private void setupOrderButton()
  {
    // A new view model is created on every attach. bindViewModel runs after this, so it binds this
    // instance.
    purchaseSectionViewModel = new PurchaseSectionViewModel();
    ((Button)this.rootView.findViewById(R.id.order_button)).setOnClickListener(new OrderClickListener(this));
    PurchaseSectionViewModel source = purchaseSectionViewModel;
    // The view model's order listener only forwards to submitOrder on the same view model.
    source.setOrderListener((PurchaseSectionViewModel.Listener)new PurchaseSectionViewModel.Listener()
    {
      @Override
      public void onOrderClicked()
      {
        PurchaseSectionViewModel source = PaymentListingView.getPurchaseSectionViewModel(PaymentListingView.this);
        source.submitOrder();
      }
    });
  }

  public final PaymentHandler getPaymentHandler()
  {
    PaymentHandler paymentHandler = this.handler;
    if (paymentHandler == null) {
      Checks.throwUninitializedPropertyAccessException("handler");
    }
    return paymentHandler;
  }
  
  public final void setHandler(PaymentHandler handler)
  {
    Checks.checkNotNullParameter(handler, "<set-?>");
    this.handler = handler;
  }
  
  /**
   * Does nothing when the pass adapter has no selection. Otherwise it converts the pass amount,
   * formats the source from the pass type and source, hands ProductDetails to the handler, and
   * then tracks the order click.
   */
  private static final void performPurchase(PaymentListingView this$0)
  {
    Checks.checkNotNullParameter(this$0, "this$0");
    SelectedPass parentable = this$0.paymentPassesAdapter.getSelectedPass();
    if (parentable != null)
    {
      ProductAmount amount = PriceFormatter.INSTANCE.toProductAmount(parentable.getAmount());
      ProductDetails details = new ProductDetails(parentable.getTitle(), parentable.getSubtitle(), amount);
      String s = PriceFormatter.INSTANCE.formatSource(parentable.getType(), parentable.getSource());
      this$0.getPaymentHandler().onPurchase(details, s);

      PaymentActions actions = PaymentActions.INSTANCE;
      GetPaymentPassesQuery.Data productListingResponse = this$0.productListingResponse;
      // Checks is called with the property name if no response has been stored yet.
      if (productListingResponse == null) {
        Checks.throwUninitializedPropertyAccessException("productListingResponse");
        productListingResponse = null;
      }
      actions.trackOrderClicked(productListingResponse, this$0.paymentPassesAdapter.getPasses(), this$0.getEntityId(), this$0.getEntityType(), this$0.analyticsContextParams);
    }
  }
  
  /**
   * Puts both the view model's state and the view model itself into the data binding under their
   * two binding variable ids.
   */
  private void bindViewModel()
  {
    ViewDataBinding viewBinding;
    if (binding != null) {
      viewBinding = binding;
      int n = BR.viewModelId;
      PurchaseSectionViewModel source = purchaseSectionViewModel;
      viewBinding.setVariable(n, source.getState());
    }
    viewBinding = binding;
    if (viewBinding != null) {
      int n = BR.purchaseSectionId;
      PurchaseSectionViewModel source = purchaseSectionViewModel;
      viewBinding.setVariable(n, source);
    }
  }
  
  public final Map<String, String> getAnalyticsContextParams()
  {
    return analyticsContextParams;
  }
  
  /**
   * Arguments map in order to pass, pass details, attributes, link section, section separator,
   * footer and product separator view types. Call this before attach so setupAdapters sees the
   * values.
   */
  public final void setViewTypes(int i, int i2, int i3, int i4, int i5, int i6, int i7)
  {
    passViewType = i;
    passDetailsViewType = i2;
    attributesViewType = i3;
    linkSectionViewType = i4;
    sectionSeparatorViewType = i5;
    footerViewType = i6;
    productSeparatorViewType = i7;
  }

  @Override
  protected void onAttachedToWindow()
  {
    // The order below matters. listView must be found before setupListView, and the adapters must
    // exist before the pass and link listeners are set. setupOrderButton creates the view model
    // that bindViewModel uses.
    super.onAttachedToWindow();

    rootAdapter = new RootAdapter();
    View findViewById = rootView.findViewById(R.id.listView);
    Checks.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.listView)");
    listView = ((AlneRenRecylerView)findViewById);

    setupListView();
    setupAdapters();

    // Sends the request; its result lands later through the callback built in createCallback.
    fetchPasses();

    setupPassList();
    setupLinkSection();
    setupOrderButton();
    bindViewModel();
  }
  
  private void setupListView()
  {
    AlneRenRecylerView alneRenRecylerView = listView;
    // The holder factory and layout manager let the root adapter's combined sections render as one
    // vertical list.
    alneRenRecylerView.setViewHolderFactory((ViewHolderFactory)HolderFactories.Factory.create());
    RecyclerView v = listView;
    (v).setAdapter((RecyclerView.Adapter)rootAdapter);
    RecyclerView i = listView;
    (i).setLayoutManager((RecyclerView.LayoutManager)new FCLinearLayoutManager(getContext()));
  }
  
  private void setupAdapters()
  {
    // Adapters are added to the root adapter in this order: header, passes, separator, features,
    // link section, footer. addPasses depends on this order through benefitsOffset.
    paymentPassesAdapter = new PassListAdapter(passViewType, passDetailsViewType);
    expandableAdapters = new ArrayList<>();
    productFeaturesAdapter = ((BaseAdapter)new SectionAdapter(attributesViewType));
    Context context = getContext();
    Checks.checkNotNullExpressionValue(context, "this.context");
    linkSectionAdapter = new LinkSectionAdapter(context, linkSectionViewType);
    headerSectionAdapter = ((BaseAdapter)new SectionAdapter(productSeparatorViewType));
    productSectionSeparatorAdapter = ((BaseAdapter)new SeparatorAdapter(sectionSeparatorViewType, 16));
    footerSectionAdapter = ((BaseAdapter)new SectionAdapter(footerViewType));
    rootAdapter.addAdapter(headerSectionAdapter);
    rootAdapter.addAdapter((BaseAdapter)paymentPassesAdapter);
    rootAdapter.addAdapter(productSectionSeparatorAdapter);
    rootAdapter.addAdapter(productFeaturesAdapter);
    rootAdapter.addAdapter((BaseAdapter)linkSectionAdapter);
    rootAdapter.addAdapter(footerSectionAdapter);
  }
  
  /**
   * The cast assumes the view was inflated with an Activity context.
   */
  private Activity getContextActivity()
  {
    Context context = getContext();
    return (Activity)context;
  }
  
  /**
   * Copies the passes into a fresh list for the adapter and tracks that they were shown. If the
   * adapter then reports a selected pass, the purchase section is seeded with that pass's title,
   * amount and id.
   */
  private void applyResponse(Response<GetPaymentPassesQuery.Data> apolloResponse)
  {
    GetPaymentPassesQuery.Data data = (GetPaymentPassesQuery.Data)apolloResponse.getData();
    if (data == null) {
      return;
    }
    List<GetPaymentPassesQuery.PaymentPass> list = new ArrayList();
    ((List)list).addAll(((List)data.getPaymentPasses().getPasses()));
    paymentPassesAdapter.setPasses(list);
    PaymentActions.INSTANCE.trackPassesShown(data, paymentPassesAdapter.getPasses(), analyticsContextParams);
    SelectedPass parentable = paymentPassesAdapter.getSelectedPass();
    if (parentable != null)
    {
      purchaseSectionViewModel.setPurchaseDetails(parentable.getTitle(), parentable.getAmount(), parentable.getId());
    }
  }

  /**
   * Builds a header/child pair. The header adapter is bound to the benefit id and its position,
   * and the child to the benefit name. Binding the header also fires a benefits-shown analytics
   * event.
   */
  private ExpandableSection createBenefitsSection(PassBenefit type, int index)
  {
    ExpandableSection expandableSection = new ExpandableSection();
    BenefitsParentAdapter parentAdapter = new BenefitsParentAdapter(R.layout.view_pass_benefits_parent);
    PassBenefitsBuilder builder = new PassBenefitsBuilder(R.layout.view_pass_benefits_child);
    parentAdapter.setListener((BenefitsParentAdapter.Listener)new BenefitsParentAdapter.Listener()
    {
      @Override
      public void onBind()
      {
        PaymentActions.INSTANCE.trackBenefitsShown(
          PaymentListingView.getProductListingResponse(PaymentListingView.this), PaymentListingView.getPaymentPassesAdapter(PaymentListingView.this).getPasses(), PaymentListingView.this.getAnalyticsContextParams());
      }
    });
     expandableSection.addHeader((ExpandableSection.Header)parentAdapter);
     expandableSection.addChild((BaseAdapter)builder);
     parentAdapter.bind(type.getId(), index);
     builder.bind(type.getName());
     return expandableSection;
  }
  
  private void addHeaderSection()
  {
    SectionAdapter header = new SectionAdapter(R.layout.view_pass_benefits_header);
    // The header goes at index benefitsOffset (4), ahead of the adapter that was there.
    rootAdapter.addAdapterAt((BaseAdapter)header, benefitsOffset);
  }
  
  /**
   * i is the number of benefit sections. For three benefits the footer goes at 4 + 3 + 1 = 8, just
   * after the sections at 5, 6 and 7.
   */
  private void addFooterSection(int i) {
    SectionAdapter footer = new SectionAdapter(R.layout.view_pass_benefits_footer);
    rootAdapter.addAdapterAt((BaseAdapter)footer, benefitsOffset + i + 1);
  }
  
  /**
   * Places the benefits block as header, one section per mapped benefit, then footer. With
   * benefitsOffset 4, benefit i goes at 5 + i, so each new section lands after the previous one.
   * If the mapper returns no benefits, the header (4) and footer (5) are still added next to each
   * other.
   */
  private void addPasses(List<GetPaymentPassesQuery.PaymentPass> list) {
    addHeaderSection();

    ExpandableGroups group = new ExpandableGroups();
    ArrayList<PassBenefit> passesBenefits = PassBenefitsMapper.INSTANCE.toBenefitItems(list);
    int i = 0;
    for (int length = passesBenefits.size(); i < length; ++i) {
      PassBenefit passBenefit = passesBenefits.get(i);
      Checks.checkNotNullExpressionValue(passBenefit, "passesBenefits[i]");
      ExpandableSection section = createBenefitsSection(passBenefit, i);
      rootAdapter.addAdapterAt((BaseAdapter)section, benefitsOffset + i + 1);
      expandableAdapters.add(section);
      // Sections are also registered in one ExpandableGroups instance that is local to this call.
      group.addSection(section);
    }
    addFooterSection(passesBenefits.size());
   }
  
  public void setRestService(RestService service)
  {
    Checks.checkNotNullParameter(service, "service");
    restInstance = service;
  }
  
  private final RestService getRestService() {
    RestService restService = restInstance;
    if (restService == null)
      Checks.throwUninitializedPropertyAccessException("restInstance");
    return restInstance;
  }
  
  private ApolloCall.Callback<GetPaymentPassesQuery.Data> createCallback() {
    return new ApolloCall.Callback<GetPaymentPassesQuery.Data>() {
        @Override
        public void onFailure(ApolloException e)
        {
          Checks.checkNotNullParameter(e, "e");
          e.getMessage();
          // Unlike onResponse, this runs directly on the callback's thread without switching to
          // the UI thread.
          PaymentListingView.this.getPaymentHandler().onFailure();
          PaymentListingView.getProgressable(PaymentListingView.this).hide();
        }

        @Override
        public void onResponse(Response<GetPaymentPassesQuery.Data> response)
        {
          Checks.checkNotNullParameter(response, "response");
          Activity activity = PaymentListingView.getActivity(PaymentListingView.this);
          // The response is processed only when the context resolves to a non-null Activity, on
          // that Activity's UI thread.
          if (activity != null)
            activity.runOnUiThread(() -> handleUiResponse(response, PaymentListingView.this));
        }

      // Hides the progress view first. A missing body or an empty pass list goes to
      // handler.onFailure.
      private static final void handleUiResponse(Response $response, PaymentListingView this$0)
      {
        Checks.checkNotNullParameter(this$0, "this$0");
        Checks.checkNotNullParameter($response, "$response");

        this$0.progressable.hide();
        GetPaymentPassesQuery.Data data = (GetPaymentPassesQuery.Data)$response.getData();
        if (data == null || data.getPaymentPasses().getPasses().isEmpty()) {
          this$0.getPaymentHandler().onFailure();
          return;
        }

        // The response is stored before the adapters are filled, so later analytics listeners and
        // performPurchase find it.
        PaymentListingView.setProductListingResponse(this$0, data);
        handleResponse(this$0, $response);
        updatePasses(this$0, data.getPaymentPasses().getPasses());
       }
     };
  }
  
  private void fetchPasses() {
    PaymentFeatures payment = PaymentFeatures.INSTANCE;

    // When this feature flag is off, no request is made and the host is told about the failure at
    // once.
    boolean bool = payment.isPaymentEnabled(getContextActivity());

    Input.Companion optional = Input.Companion;
    passesOptional = optional.optional(passTypes);

    if (bool) {
      // The request always carries the three pass types set up in the constructor. The progress
      // view is created and shown after the request is issued.
      getRestService().fetchPasses(new PassesRequest(getEntityId(), getEntityType(), PaymentSources.D11, passesOptional), createCallback());
      progressable = new ProgressView(getContext());
      progressable.show();
    } else {
      getPaymentHandler().onFailure();
    }
   }
  
  /**
   * Implemented by the host to react to load failures and to a confirmed purchase of the selected
   * pass.
   */
  public interface PaymentHandler {
    void onFailure();

    void onPurchase(ProductDetails details, String source);
  }
  
  /**
   * The field initializers have already set every view type to -1 before this body runs, so any
   * attribute missing from XML keeps -1. The pass and pass-details view types are not read from
   * attributes here.
   */
  public PaymentListingView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    Checks.checkNotNullParameter(context, "context");

    // These three pass types are sent in every fetch request.
    passTypes = ArrayListFactory.fromArray(new PaymentPassType[] { PaymentPassType.ONE_TIME, PaymentPassType.SUBSCRIPTION, PaymentPassType.SUBSCRIPTION_PRODUCT });

    benefitsOffset = 4;

    // The layout is inflated without attaching and then added by hand, so rootView and its data
    // binding can be kept first.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_payment_listing, (ViewGroup)this, false);

    Checks.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026ent_listing, this, false)");
    rootView = view;
    binding = (PaymentListingBinding)DataBindingUtil.bind(rootView);
    analyticsContextParams = (Map<String,String>)new HashMap<String, String>();
    addView(rootView);

    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PaymentListingView);
    Checks.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026eable.PaymentListingView)");

    attributesViewType = typedArray.getResourceId(R.styleable.PaymentListingView_attributesViewType, attributesViewType);
    linkSectionViewType = typedArray.getResourceId(R.styleable.PaymentListingView_linkSectionViewType, linkSectionViewType);
    sectionSeparatorViewType = typedArray.getResourceId(R.styleable.PaymentListingView_sectionSeparatorViewType, sectionSeparatorViewType);
    footerViewType = typedArray.getResourceId(R.styleable.PaymentListingView_footerViewType, footerViewType);
    productSeparatorViewType = typedArray.getResourceId(R.styleable.PaymentListingView_productSeparatorViewType, productSeparatorViewType);
    typedArray.recycle();
  }

  /**
   * Delegates with a default style attribute of 0.
   */
  public PaymentListingView(Context fcContext, AttributeSet attrs) {
    this(fcContext, attrs, 0);
    Checks.checkNotNullParameter(fcContext, "context");
  }

  /**
   * Public static entry point for the order-button path into performPurchase.
   */
  public static void onPurchase(PaymentListingView view) {
    performPurchase(view);
  }
}
