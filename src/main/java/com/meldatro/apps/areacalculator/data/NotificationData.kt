/*
 * Holds one notification's fields so they can be read from JSON with Jackson, passed between
 * Android components in a Parcel, or copied with clone. Unknown JSON keys are ignored, and null
 * fields are left out when writing JSON. The Parcel constructor and writeToParcel must handle the
 * seven fields in the same order and with the same types, because Parcel values carry no names.
 */
package com.meldatro.apps.areacalculator.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationData : Cloneable, Parcelable, Serializable {
    @JsonProperty("title")
    var title: String? = ""
    @JsonProperty("message")
    var message: String? = ""
    var from: String? = ""
    @JsonProperty("priority")
    var priority: Int = 0
    @JsonProperty("photoUrl")
    var photoUrl: String? = ""
    @JsonProperty("timeStamp")
    var timeStamp: Long = 0
    /**
     * Defaults to "GENERAL_NOTIFICATION" for the no-arg constructor or JSON without the key. The
     * Parcel constructor overwrites it with whatever was written, including null.
     */
    @JsonProperty("channelId")
    var channelId: String? = "GENERAL_NOTIFICATION"

    constructor() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every following
     * value.
     */
    constructor(`in`: Parcel) {
        title = `in`.readString()
        message = `in`.readString()
        from = `in`.readString()
        priority = `in`.readInt()
        photoUrl = `in`.readString()
        timeStamp = `in`.readLong()
        channelId = `in`.readString()
    }

    override fun toString(): String {
        return "NotificationModel{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", from='" + from + '\'' +
                ", priority=" + priority +
                ", photoUrl='" + photoUrl + '\'' +
                ", timeStamp=" + timeStamp +
                ", channelId='" + channelId + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(from)
        dest.writeInt(priority)
        dest.writeString(photoUrl)
        dest.writeLong(timeStamp)
        dest.writeString(channelId)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): NotificationData {
        // super.clone already copies every field; the assignments below copy the same values
        // again, so string references are shared rather than duplicated.
        val cloned = super.clone() as NotificationData
        cloned.title = title
        cloned.message = message
        cloned.from = from
        cloned.priority = priority
        cloned.photoUrl = photoUrl
        cloned.timeStamp = timeStamp
        cloned.channelId = channelId
        return cloned
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
