/*
 * Holds one offer's base plan id, offer token and pricing phases, filled from JSON by Jackson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: the two strings, then the nested PricingPhases. Both constructors
 * leave pricingPhases non-null.
 */
package com.meldatro.apps.areacalculator.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OfferDetails implements Parcelable {

    @JsonProperty(value = "basePlanId")
    private String basePlanId;
    @JsonProperty(value = "offerIdToken")
    private String offerIdToken;

    /**
     * The JSON key is "pricingPhaseList", and PricingPhases uses the same key for its list, so the
     * list sits one object deeper: {"pricingPhaseList":{"pricingPhaseList":[...]}}.
     */
    @JsonProperty(value = "pricingPhaseList")
    private PricingPhases pricingPhases;

    public final String getBasePlanId() {
        return basePlanId;
    }

    public final void setBasePlanId(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public final String getOfferIdToken() {
        return offerIdToken;
    }

    public final void setOfferIdToken(String offerIdToken) {
        this.offerIdToken = offerIdToken;
    }

    public final PricingPhases getPricingPhases() {
        return pricingPhases;
    }

    public final void setPricingPhases(PricingPhases pricingPhases) {
        this.pricingPhases = pricingPhases;
    }

    public OfferDetails() {
        this.pricingPhases = new PricingPhases();
        this.basePlanId = "";
        this.offerIdToken = "";
        this.pricingPhases = new PricingPhases();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.basePlanId);
        parcel.writeString(this.offerIdToken);
        PricingPhases phases = this.pricingPhases;
        // writeParcelable records the object's class name before its fields, which readParcelable
        // needs to find the creator on the way back.
        parcel.writeParcelable(phases, flags);
    }

    public int describeContents() {
        return 0;
    }

    public static final class OfferDetailsCreator implements Creator<OfferDetails> {

        public OfferDetailsCreator() {
        }

        public OfferDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OfferDetails(parcel);
        }

        public OfferDetails[] newArray(int size) {
            return new OfferDetails[size];
        }
    }

    public OfferDetails(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        PricingPhases pricingPhases = null;

        this.pricingPhases = new PricingPhases();
        this.basePlanId = parcel.readString();
        this.offerIdToken = parcel.readString();
        // From API 33 the typed readParcelable overload is used; earlier releases only offer the
        // untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            pricingPhases = (PricingPhases) parcel.readParcelable(PricingPhases.class.getClassLoader(), PricingPhases.class);
        } else {
            pricingPhases = parcel.readParcelable(PricingPhases.class.getClassLoader());
        }

        // A null read, as when null was written, becomes an empty PricingPhases.
        this.pricingPhases = pricingPhases != null ? pricingPhases : new PricingPhases();
    }

    public static final OfferDetailsCreator CREATOR;

    static {
        CREATOR = new OfferDetailsCreator();
    }
}
