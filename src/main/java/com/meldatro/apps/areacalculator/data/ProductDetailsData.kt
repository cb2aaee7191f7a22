/*
 * Carries one store product's details for Jackson JSON mapping and for passing through a Parcel.
 * One-time offer data is kept as a loose map, and subscription offers as a list of OfferDetails.
 * Unknown JSON keys are ignored, and null fields are left out when writing JSON. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.meldatro.apps.areacalculator.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductDetailsData : Parcelable {
    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("productId")
    var productId: String? = ""

    @JsonProperty("productType")
    var productType: String? = ""

    @JsonProperty("title")
    var title: String? = ""

    @JsonProperty("description")
    var description: String? = ""

    @JsonProperty("oneTimePurchaseOfferDetails")
    var oneTimePurchaseOfferDetails: HashMap<String, Any> = HashMap()

    @JsonProperty("subscriptionOfferDetails")
    var subscriptionOfferDetails: ArrayList<OfferDetails> = ArrayList<OfferDetails>()

    constructor() {
    }

    constructor(parcel: Parcel) {
        name = parcel.readString()
        productId = parcel.readString()
        productType = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        // Map values are read back with the class loader of Any. The unchecked cast relies on
        // writeMap having written a map with String keys.
        val mapData = parcel.readHashMap(Any::class.java.getClassLoader()) as HashMap<String, Any>
        oneTimePurchaseOfferDetails = mapData
        val listData =
            parcel.createTypedArrayList(OfferDetails.CREATOR)
        // If the parcel holds a null list, the empty default list is kept instead.
        if (listData != null) {
            subscriptionOfferDetails = listData
        }
    }

    override fun toString(): String {
        return "ProductDetailsData(name=$name, productId=$productId, productType=$productType, title=$title, description=$description, oneTimePurchaseOfferDetails=$oneTimePurchaseOfferDetails, subscriptionOfferDetails=$subscriptionOfferDetails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(productId)
        parcel.writeString(productType)
        parcel.writeString(title)
        parcel.writeString(description)
        // Every value in the map must be a type Parcel can write, or writeMap throws.
        parcel.writeMap(oneTimePurchaseOfferDetails)
        // Pairs with createTypedArrayList and OfferDetails.CREATOR on the read side.
        parcel.writeTypedList(subscriptionOfferDetails)
    }

    /**
     * Exposed as the static CREATOR field Android uses to rebuild a ProductDetailsData from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailsData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsData {
            return ProductDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
