/*
 * Bundles a title, an optional subtitle and a ProductAmount so they can travel through Parcels,
 * for example in the result Intent that FCPaymentAdapter reads. writeToParcel writes title and
 * subtitle and then lets the amount write its own fields into the same Parcel. Creator.fromParcel
 * reads the two strings and hands the rest of the Parcel to ProductAmount.CREATOR, so the flat
 * layout is title, subTitle, price, code, symbol.
 */
package com.alneren.payment.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

public final class ProductDetails implements Parcelable {
    public static final Parcelable.Creator<ProductDetails> CREATOR = (Parcelable.Creator) new Creator();
    private final String title;
    private final String subTitle;
    private final ProductAmount amount;

    public final ProductAmount getAmount() {
        return this.amount;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * subTitle is the only field not passed to checkParam, and it is the only one that hashCode
     * treats as possibly null.
     */
    public ProductDetails(String title, String subTitle, ProductAmount amount) {
        Checks.checkParam(title, "title");
        Checks.checkParam(amount, "amount");
        this.title = title;
        this.subTitle = subTitle;
        this.amount = amount;
    }

    public static final class Creator implements Parcelable.Creator {
        public static ProductDetails[] createArray(int size) {
            return new ProductDetails[size];
        }

        public static ProductDetails fromParcel(Parcel parcel) {
            Checks.checkParam(parcel, "parcel");
            // ProductAmount.CREATOR continues from the current Parcel position, so it must read
            // after the two string reads, matching writeToParcel.
            return new ProductDetails(parcel.readString(), parcel.readString(), ProductAmount.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParam(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        // The amount's fields are written inline after the strings rather than as a separate
        // Parcelable, which is why fromParcel calls the amount creator directly.
        this.amount.writeToParcel(parcel, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetails)) {
            return false;
        }

        ProductDetails productDetails = (ProductDetails) obj;
        if (!Checks.isEqual(this.title, productDetails.title)) {
            return false;
        }

        if (!Checks.isEqual(this.subTitle, productDetails.subTitle)) {
            return false;
        }

        return Checks.isEqual(this.amount, productDetails.amount);
    }

    @Override
    public int hashCode() {
        // A null subtitle counts as 0, so with title hash t and amount hash a the result is
        // t*31*31 + a.
        int hashCode = ((this.title.hashCode() * 31) + (this.subTitle == null ? 0 : this.subTitle.hashCode())) * 31;
        return hashCode + this.amount.hashCode();
    }

    @Override
    public String toString() {
        String title = this.title;
        String subTitle = this.subTitle;
        ProductAmount productAmount = this.amount;
        return "ProductDetails(title=" + title + ", subTitle=" + subTitle + ", amount=" + productAmount + ")";
    }
}
