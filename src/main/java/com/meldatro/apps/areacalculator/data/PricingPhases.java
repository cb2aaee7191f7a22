/*
 * Wraps the list of PricingPhase objects for JSON and Parcel transfer. Both constructors leave the
 * list non-null, and the setter rejects null.
 */
package com.meldatro.apps.areacalculator.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PricingPhases implements Parcelable {

    @JsonProperty(value = "pricingPhaseList")
    private ArrayList<PricingPhase> pricingPhaseList;

    public final ArrayList<PricingPhase> getPricingPhaseList() {
        return pricingPhaseList;
    }

    /**
     * Throws when given null, leaving the current list in place.
     */
    public final void setPricingPhaseList(ArrayList<PricingPhase> pricingPhaseList) {
        Intrinsics.checkNotNullParameter(pricingPhaseList, "<set-?>");
        this.pricingPhaseList = pricingPhaseList;
    }

    public PricingPhases() {
        // Starts empty, so a phase list absent from the JSON reads as zero phases rather than
        // null.
        this.pricingPhaseList = new ArrayList();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the element count and then each PricingPhase through its own writeToParcel.
        parcel.writeTypedList(this.pricingPhaseList);
    }

    public int describeContents() {
        return 0;
    }

    public static final class PricingPhasesCreator implements Creator<PricingPhases> {

        public PricingPhasesCreator() {
        }

        public PricingPhases createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PricingPhases(parcel);
        }

        public PricingPhases[] newArray(int size) {
            return new PricingPhases[size];
        }
    }

    public PricingPhases(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.pricingPhaseList = new ArrayList();
        // Rebuilds each element with PricingPhase.CREATOR; the call returns null when a null list
        // was written, and that case falls back to an empty list.
        ArrayList list = parcel.createTypedArrayList(PricingPhase.CREATOR);
        this.pricingPhaseList = list != null ? list : new ArrayList();
    }

    public static final PricingPhasesCreator CREATOR;

    static {
        CREATOR = new PricingPhasesCreator();
    }
}
