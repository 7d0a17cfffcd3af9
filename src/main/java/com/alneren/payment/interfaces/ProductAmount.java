/*
 * Holds a price as an int together with a currency code and symbol, and carries it across Android
 * Parcels. writeToParcel writes price, code and symbol in that order, and Creator.fromParcel reads
 * them back in the same order through the constructor, so the two must always change together.
 * equals, hashCode and toString all cover the same three fields, so amounts with equal values
 * compare and hash alike.
 */
package com.alneren.payment.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

public final class ProductAmount implements Parcelable {
    /**
     * The raw cast lets the untyped nested Creator serve as the typed CREATOR field that Android
     * reads when it rebuilds a ProductAmount from a Parcel.
     */
    public static final Parcelable.Creator<ProductAmount> CREATOR = (Parcelable.Creator) new Creator();
    private final int price;
    private final String code;
    private final String symbol;

    public final int getPrice() {
        return this.price;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Only code and symbol are passed to Checks.checkParam; price is stored as given, so zero or
     * negative values are accepted.
     */
    public ProductAmount(int price, String code, String symbol) {
        Checks.checkParam(code, "code");
        Checks.checkParam(symbol, "symbol");
        this.price = price;
        this.code = code;
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order in Creator.fromParcel; swapping the two strings on
        // one side only would silently exchange code and symbol.
        Checks.checkParam(parcel, "out");
        parcel.writeInt(this.price);
        parcel.writeString(this.code);
        parcel.writeString(this.symbol);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAmount)) {
            return false;
        }
        ProductAmount productAmount = (ProductAmount) obj;
        if (this.price != productAmount.price) {
            return false;
        }

        if (!Checks.isEqual(this.code, productAmount.code)) {
            return false;
        }

        return Checks.isEqual(this.symbol, productAmount.symbol);
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual 31 multiplier, for price 5 giving (5*31 +
        // code.hashCode())*31 + symbol.hashCode(), and int overflow simply wraps.
        return (((this.price * 31) + this.code.hashCode()) * 31) + this.symbol.hashCode();
    }

    @Override
    public String toString() {
        int price = this.price;
        String code = this.code;
        String symbol = this.symbol;
        return "ProductAmount(price=" + price + ", code=" + code + ", symbol=" + symbol + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        public static ProductAmount[] createArray(int size) {
            return new ProductAmount[size];
        }

        /**
         * Java evaluates the constructor arguments left to right, so the reads follow the int,
         * string, string order that writeToParcel used.
         */
        public static ProductAmount fromParcel(Parcel parcel) {
            Checks.checkParam(parcel, "parcel");
            return new ProductAmount(parcel.readInt(), parcel.readString(), parcel.readString());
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
}
