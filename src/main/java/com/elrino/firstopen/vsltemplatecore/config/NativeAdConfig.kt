package com.elrino.firstopen.vsltemplatecore.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.data.remoteconfig.RemoteValue

/**
 * Ad unit ids of one native slot (highest floor first, all-price last) and its one or two layouts.
 */
class NativeAdConfig(
    val adMobId: List<String>,
    @LayoutRes val layoutId1: Int,
    @LayoutRes val layoutId2: Int? = null,
) : Parcelable {

    val nativeAdIds: List<String> get() = adMobId

    /** The layout that the remote value picks; the second one falls back to the first. */
    @LayoutRes
    fun getLayoutId(remoteValue: RemoteValue.LayoutNative = RemoteValue.LayoutNative.LAYOUT_1): Int =
        if (remoteValue == RemoteValue.LayoutNative.LAYOUT_2) layoutId2 ?: layoutId1 else layoutId1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(adMobId)
        dest.writeInt(layoutId1)
        dest.writeInt(layoutId2 ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NativeAdConfig> {
            override fun createFromParcel(source: Parcel) = NativeAdConfig(
                source.createStringArrayList().orEmpty(),
                source.readInt(),
                source.readInt().takeIf { it != 0 },
            )

            override fun newArray(size: Int) = arrayOfNulls<NativeAdConfig>(size)
        }
    }
}
