/*
 * Describes one installed UPI app by package, launch activity and label, optionally with server
 * health, and carries it between Android components through hand-written parceling.
 */
package com.alralin.commons.upi

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

/**
 * A UPI app on the device. It travels in intents and fragment arguments as a Parcelable; the health
 * goes along as a Serializable.
 */
data class UpiApp(
    val activityName: String?,
    val packageName: String?,
    val displayName: String?,
    val upiHealth: UpiAppHealth?
) : Parcelable {

    /** The installed app's icon, or null when the package is not on the device. */
    fun getAppIcon(context: Context): Drawable? = try {
        packageName?.let { context.packageManager.getApplicationIcon(it) }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Field order here must match the reads in createFromParcel exactly; health goes last as a
     * Serializable, and a null health round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityName)
        dest.writeString(packageName)
        dest.writeString(displayName)
        dest.writeSerializable(upiHealth)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR puts a static CREATOR field on UpiApp, which Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpiApp> {
        override fun createFromParcel(source: Parcel): UpiApp = UpiApp(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as UpiAppHealth?
        )

        override fun newArray(size: Int): Array<UpiApp?> = arrayOfNulls(size)
    }
}
