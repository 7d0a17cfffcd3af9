/*
 * Links the payment layouts in PaymentResources to their data binding classes, maps tags back to
 * layout ids, and maps small property ids to names. The single-view getDataBinder turns a resource
 * layout id into a local code from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP. It then builds the
 * matching BindingImpl only when the root view's tag is exactly "layout/<layout>_0". getLayoutId
 * reverses that tag rule through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies returns three further mappers. The lookup tables are static, so every
 * instance shares them, and each is filled once when its class initialises.
 */
package com.alneren.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ActivityPaymentWebviewBindingImpl;
import common.DialogFcPassesBottomSheetBindingImpl;
import common.PaymentResources;
import common.RowFcPassBindingImpl;
import common.RowFcPassesFooterBindingImpl;
import common.RowFcPassesHeaderBindingImpl;
import common.RowRecyclerLoadingBindingImpl;
import common.ViewFooterSectionBindingImpl;
import common.ViewHeaderSectionBindingImpl;
import common.ViewLinkSectionBindingImpl;
import common.ViewMultiPaymentProductBindingImpl;
import common.ViewPassBenefitBindingImpl;
import common.ViewPassBenefitsChildBindingImpl;
import common.ViewPassBenefitsFooterBindingImpl;
import common.ViewPassBenefitsHeaderBindingImpl;
import common.ViewPassBenefitsParentBindingImpl;
import common.ViewPaymentListingBindingImpl;
import common.ViewPaymentProductBindingImpl;
import common.ViewProductFeaturesBindingImpl;
import common.ViewPurchaseSectionBindingImpl;
import common.ViewSectionSeparatorBindingImpl;
import common.ViewSinglePaymentPassBindingImpl;

/**
 * Extends the androidx DataBinderMapper, and each override below answers one kind of lookup for
 * this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 21, one per layout, used as switch labels in getDataBinder; each must stay
   * distinct and above 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a resource id it
   * does not hold, and getDataBinder reads 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 1;

  private static final int LAYOUT_DIALOGFCPASSESBOTTOMSHEET = 2;

  private static final int LAYOUT_ROWFCPASS = 3;

  private static final int LAYOUT_ROWFCPASSESFOOTER = 4;

  private static final int LAYOUT_ROWFCPASSESHEADER = 5;

  private static final int LAYOUT_ROWRECYCLERLOADING = 6;

  private static final int LAYOUT_VIEWFOOTERSECTION = 7;

  private static final int LAYOUT_VIEWHEADERSECTION = 8;

  private static final int LAYOUT_VIEWLINKSECTION = 9;

  private static final int LAYOUT_VIEWMULTIPAYMENTPRODUCT = 10;

  private static final int LAYOUT_VIEWPASSBENEFIT = 11;

  private static final int LAYOUT_VIEWPASSBENEFITSCHILD = 12;

  private static final int LAYOUT_VIEWPASSBENEFITSFOOTER = 13;

  private static final int LAYOUT_VIEWPASSBENEFITSHEADER = 14;

  private static final int LAYOUT_VIEWPASSBENEFITSPARENT = 15;

  private static final int LAYOUT_VIEWPAYMENTLISTING = 16;

  private static final int LAYOUT_VIEWPAYMENTPRODUCT = 17;

  private static final int LAYOUT_VIEWPRODUCTFEATURES = 18;

  private static final int LAYOUT_VIEWPURCHASESECTION = 19;

  private static final int LAYOUT_VIEWSECTIONSEPARATOR = 20;

  /**
   * The highest code equals the layout count, so adding a layout needs the next code, a lookup
   * entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSINGLEPAYMENTPASS = 21;

  /**
   * Maps a resource layout id to its local code; the capacity of 21 matches the entries put below,
   * and SparseIntArray.get answers 0 for any missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once at class initialisation, so the table is complete before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.dialog_fc_passes_bottom_sheet, LAYOUT_DIALOGFCPASSESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.row_fc_pass, LAYOUT_ROWFCPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.row_fc_passes_footer, LAYOUT_ROWFCPASSESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.row_fc_passes_header, LAYOUT_ROWFCPASSESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.row_recycler_loading, LAYOUT_ROWRECYCLERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_footer_section, LAYOUT_VIEWFOOTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_header_section, LAYOUT_VIEWHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_link_section, LAYOUT_VIEWLINKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_multi_payment_product, LAYOUT_VIEWMULTIPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_pass_benefit, LAYOUT_VIEWPASSBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_pass_benefits_child, LAYOUT_VIEWPASSBENEFITSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_pass_benefits_footer, LAYOUT_VIEWPASSBENEFITSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_pass_benefits_header, LAYOUT_VIEWPASSBENEFITSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_pass_benefits_parent, LAYOUT_VIEWPASSBENEFITSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_payment_listing, LAYOUT_VIEWPAYMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_payment_product, LAYOUT_VIEWPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_product_features, LAYOUT_VIEWPRODUCTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_purchase_section, LAYOUT_VIEWPURCHASESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_section_separator, LAYOUT_VIEWSECTIONSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PaymentResources.layout.view_single_payment_pass, LAYOUT_VIEWSINGLEPAYMENTPASS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: PaymentResources.layout.row_fc_pass yields 3 (LAYOUT_ROWFCPASS), while a layout id
    // not put above yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in; for any known layout a null tag throws
      // RuntimeException before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string that InnerLayoutIdLookup maps back to the same
      // layout, so the two sets of strings must be changed together; every case either returns or
      // throws, so none falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          // Calling equals on the literal means a tag that is not a String just compares unequal
          // and leads to the IllegalArgumentException below, which includes the received tag.
          if("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFCPASSESBOTTOMSHEET: {
          if("layout/dialog_fc_passes_bottom_sheet_0".equals(tag)) {
            return new DialogFcPassesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fc_passes_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASS: {
          if("layout/row_fc_pass_0".equals(tag)) {
            return new RowFcPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESFOOTER: {
          if("layout/row_fc_passes_footer_0".equals(tag)) {
            return new RowFcPassesFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESHEADER: {
          if("layout/row_fc_passes_header_0".equals(tag)) {
            return new RowFcPassesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERLOADING: {
          if("layout/row_recycler_loading_0".equals(tag)) {
            return new RowRecyclerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recycler_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERSECTION: {
          if("layout/view_footer_section_0".equals(tag)) {
            return new ViewFooterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERSECTION: {
          if("layout/view_header_section_0".equals(tag)) {
            return new ViewHeaderSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKSECTION: {
          // As in every case, a match constructs a new binding on each call; nothing is cached, so
          // two calls with the same view create two binding objects.
          if("layout/view_link_section_0".equals(tag)) {
            return new ViewLinkSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_link_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIPAYMENTPRODUCT: {
          if("layout/view_multi_payment_product_0".equals(tag)) {
            return new ViewMultiPaymentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFIT: {
          if("layout/view_pass_benefit_0".equals(tag)) {
            return new ViewPassBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSCHILD: {
          if("layout/view_pass_benefits_child_0".equals(tag)) {
            return new ViewPassBenefitsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSFOOTER: {
          if("layout/view_pass_benefits_footer_0".equals(tag)) {
            return new ViewPassBenefitsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSHEADER: {
          if("layout/view_pass_benefits_header_0".equals(tag)) {
            return new ViewPassBenefitsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSPARENT: {
          if("layout/view_pass_benefits_parent_0".equals(tag)) {
            return new ViewPassBenefitsParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTLISTING: {
          if("layout/view_payment_listing_0".equals(tag)) {
            return new ViewPaymentListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTPRODUCT: {
          if("layout/view_payment_product_0".equals(tag)) {
            return new ViewPaymentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTFEATURES: {
          if("layout/view_product_features_0".equals(tag)) {
            return new ViewProductFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_features is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASESECTION: {
          if("layout/view_purchase_section_0".equals(tag)) {
            return new ViewPurchaseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONSEPARATOR: {
          if("layout/view_section_separator_0".equals(tag)) {
            return new ViewSectionSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLEPAYMENTPASS: {
          if("layout/view_single_payment_pass_0".equals(tag)) {
            return new ViewSinglePaymentPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_payment_pass is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since codes 1 to
    // 21 each have a case that returns or throws.
    return null;
  }

  /**
   * Array form of getDataBinder: it applies the same lookup and null-tag check as the single-view
   * form but has no cases, so every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns at once, which keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that gets past the tag check, whether or not its layout is known.
    return null;
  }

  /**
   * Reverses the tag rule of getDataBinder, turning a tag string back into its resource layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly, the same value given for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_payment_product_0" gives PaymentResources.layout.view_payment_product,
    // while "view_payment_product", lacking the exact prefix and "_0" suffix, finds no key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives "isLoading" and 19 gives "viewModel"; any id outside 0 to 19 gives null,
    // which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the mappers added, and each call creates new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps insertion order: the androidx base adapters mapper first, then the two
    // com.alneren.core mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alneren.core.DataBinderMapperImpl());
    result.add(new com.alneren.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for property ids 0 to 19 with no gaps; as a nested class it initialises, and fills
   * its table, only when sKeys is first read, which in this file happens in convertBrIdToString.
   */
  static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all"; ids 1 to 19 follow their names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "expanded");
      sKeys.put(3, "handler");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "isYearlyHeader");
      sKeys.put(6, "linkSectionModel");
      sKeys.put(7, "pass");
      sKeys.put(8, "passChildViewModel");
      sKeys.put(9, "passIcon");
      sKeys.put(10, "passParentViewModel");
      sKeys.put(11, "passTitle");
      sKeys.put(12, "passViewModel");
      sKeys.put(13, "position");
      sKeys.put(14, "productId");
      sKeys.put(15, "productViewModel");
      sKeys.put(16, "purchaseSectionViewModel");
      sKeys.put(17, "sectionSeparatorViewModel");
      sKeys.put(18, "separatorHeight");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings the switch in getDataBinder
   * accepts; it initialises only on the first read of sKeys, which in this file happens in
   * getLayoutId.
   */
  static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 21 up to a table of 32, whose 0.75 load-factor threshold of 24
     * holds all 21 entries without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key follows the form "layout/<layout name>_0", and each value is a resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP also holds, so a tag accepted by getDataBinder maps back to the
      // layout id it was checked against.
      sKeys.put("layout/activity_payment_webview_0", PaymentResources.layout.activity_payment_webview);
      sKeys.put("layout/dialog_fc_passes_bottom_sheet_0", PaymentResources.layout.dialog_fc_passes_bottom_sheet);
      sKeys.put("layout/row_fc_pass_0", PaymentResources.layout.row_fc_pass);
      sKeys.put("layout/row_fc_passes_footer_0", PaymentResources.layout.row_fc_passes_footer);
      sKeys.put("layout/row_fc_passes_header_0", PaymentResources.layout.row_fc_passes_header);
      sKeys.put("layout/row_recycler_loading_0", PaymentResources.layout.row_recycler_loading);
      sKeys.put("layout/view_footer_section_0", PaymentResources.layout.view_footer_section);
      sKeys.put("layout/view_header_section_0", PaymentResources.layout.view_header_section);
      sKeys.put("layout/view_link_section_0", PaymentResources.layout.view_link_section);
      sKeys.put("layout/view_multi_payment_product_0", PaymentResources.layout.view_multi_payment_product);
      sKeys.put("layout/view_pass_benefit_0", PaymentResources.layout.view_pass_benefit);
      sKeys.put("layout/view_pass_benefits_child_0", PaymentResources.layout.view_pass_benefits_child);
      sKeys.put("layout/view_pass_benefits_footer_0", PaymentResources.layout.view_pass_benefits_footer);
      sKeys.put("layout/view_pass_benefits_header_0", PaymentResources.layout.view_pass_benefits_header);
      sKeys.put("layout/view_pass_benefits_parent_0", PaymentResources.layout.view_pass_benefits_parent);
      sKeys.put("layout/view_payment_listing_0", PaymentResources.layout.view_payment_listing);
      sKeys.put("layout/view_payment_product_0", PaymentResources.layout.view_payment_product);
      sKeys.put("layout/view_product_features_0", PaymentResources.layout.view_product_features);
      sKeys.put("layout/view_purchase_section_0", PaymentResources.layout.view_purchase_section);
      sKeys.put("layout/view_section_separator_0", PaymentResources.layout.view_section_separator);
      sKeys.put("layout/view_single_payment_pass_0", PaymentResources.layout.view_single_payment_pass);
    }
  }
}
