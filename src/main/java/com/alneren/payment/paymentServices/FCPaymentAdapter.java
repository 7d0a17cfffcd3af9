/*
 * Activity result contract that starts FCPaymentListingActivity for a match and turns what it
 * returns into a PaymentServiceResult. createIntent copies the match id, analytics parameters and
 * dev-mode flag from PaymentServiceInput and adds a fixed entity type and view-type constants.
 * parseResult reads a ProductDetails and an order string from the returned Intent under keys taken
 * from PaymentServices.INSTANCE and maps them into a PaymentServiceResult with an Amount.
 */
package com.alneren.payment.paymentServices;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.alneren.payment.FCPaymentListingActivity;
import com.alneren.payment.interfaces.ProductDetails;

import common.Checks;
import common.ViewTypes.constants;

public final class FCPaymentAdapter extends ActivityResultContract <PaymentServiceInput, PaymentServiceResult> {

    @Override
    public Intent createIntent(Context context, PaymentServiceInput paymentInput) {
        Checks.checkParam(context, "context");
        Checks.checkParam(paymentInput, "paymentInput");

        Intent intent = new Intent(context, FCPaymentListingActivity.class);
        intent.putExtra("entityId", paymentInput.getMatchId());
        intent.putExtra("analyticsContextParams", paymentInput.getAnalyticsContextParams());
        // Everything from here on except devMode is a fixed value, the same on every launch.
        intent.putExtra("entityType", "MATCH");
        intent.putExtra("productViewType", constants.view_single_payment_pass);
        intent.putExtra("multiProductViewType", constants.view_multi_payment_product);
        intent.putExtra("attributesViewType", constants.view_product_features);
        intent.putExtra("linkSectionViewType", constants.view_link_section);
        intent.putExtra("sectionSeparatorViewType", constants.view_section_separator);
        intent.putExtra("footerViewType", constants.view_footer_section);
        intent.putExtra("headerViewType", constants.view_header_section);
        intent.putExtra("devMode", paymentInput.getDevMode());

        return intent;
    }

    @Override
    public PaymentServiceResult parseResult(int resultCode, Intent intent) {
        ProductDetails productDetails;
        PaymentServiceResult paymentServiceResult;

        // The returned Intent can be null, so both the details read and the order read below are
        // guarded.
        if(intent != null) {
            productDetails = (ProductDetails) intent.getParcelableExtra(PaymentServices.INSTANCE.getFC_PAYMENT_PRODUCT_DETAILS_KEY());
        }else {
            productDetails = null;
        }

        String orderDetails = intent != null ? intent.getStringExtra(PaymentServices.INSTANCE.getFC_PAYMENT_ORDER_DETAILS_KEY()) : null;
        // Only resultCode 1 with details and an amount present counts as success; any other case
        // gives the caller null.
        if (resultCode != 1 || productDetails == null || productDetails.getAmount() == null) {
            paymentServiceResult = null;
        } else {
            boolean hasDescription = productDetails.getSubTitle() != null;
            // A missing subtitle becomes an empty description instead of null.
            String description = "";
            if (hasDescription) {
                description = productDetails.getSubTitle();
            }

            // String.valueOf turns a missing order string into the literal text "null", so the
            // result never carries a null order value.
            paymentServiceResult = new PaymentServiceResult(
                    productDetails.getTitle(),
                    String.valueOf(description),
                    new Amount(
                            productDetails.getAmount().getPrice(),
                            productDetails.getAmount().getCode(),
                            productDetails.getAmount().getSymbol()
                    ),
                    String.valueOf(orderDetails)
            );
        }
        return paymentServiceResult;
    }
}
