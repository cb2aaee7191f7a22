/*
 * Holds one pricing phase: a display price, a currency code, an amount as a long and a billing
 * period string. Jackson fills it from JSON. writeToParcel and the Parcel constructor copy the
 * four fields in the same order, so an instance comes back intact after passing through a Parcel.
 */
package com.meldatro.apps.areacalculator.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PricingPhase implements Parcelable {

    @JsonProperty(value = "formattedPrice")
    private String formattedPrice;
    @JsonProperty(value = "priceCurrencyCode")
    private String priceCurrencyCode;
    @JsonProperty(value = "priceAmountMicros")
    private long priceAmountMicros;
    @JsonProperty(value = "billingPeriod")
    private String billingPeriod;

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public final String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public final void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public final long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public final void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public final String getBillingPeriod() {
        return billingPeriod;
    }

    public final void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    /**
     * Strings start empty rather than null, and the amount starts at 0.
     */
    public PricingPhase() {
        this.formattedPrice = "";
        this.priceCurrencyCode = "";
        this.priceAmountMicros = 0L;
        this.billingPeriod = "";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.formattedPrice);
        parcel.writeString(this.priceCurrencyCode);
        // The long sits between the currency code and the billing period; reading in any other
        // order would take the wrong bytes for every later field.
        parcel.writeLong(this.priceAmountMicros);
        parcel.writeString(this.billingPeriod);
    }

    public int describeContents() {
        return 0;
    }

    public static final class PricingPhaseCreator implements Creator<PricingPhase> {

        public PricingPhaseCreator() {
        }

        public PricingPhase createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PricingPhase(parcel);
        }

        public PricingPhase[] newArray(int size) {
            return new PricingPhase[size];
        }
    }

    /**
     * These empty strings are replaced by the parcel reads, so a string written as null comes back
     * as null, not "".
     */
    public PricingPhase(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.formattedPrice = "";
        this.priceCurrencyCode = "";
        this.billingPeriod = "";
        this.formattedPrice = parcel.readString();
        this.priceCurrencyCode = parcel.readString();
        this.priceAmountMicros = parcel.readLong();
        this.billingPeriod = parcel.readString();
    }

    /**
     * Parcelable requires this public static CREATOR field; PricingPhases passes it to
     * createTypedArrayList to rebuild each list element.
     */
    public static final PricingPhaseCreator CREATOR;

    static {
        CREATOR = new PricingPhaseCreator();
    }
}
