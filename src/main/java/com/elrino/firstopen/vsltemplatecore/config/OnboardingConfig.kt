package com.elrino.firstopen.vsltemplatecore.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.LayoutRes

/**
 * The onboarding screen: its root layout and its pages in order (content pages and the
 * full-screen native ad page).
 */
class OnboardingConfig(
    @LayoutRes val rootLayout: Int,
    val screens: List<IOnboardingData>,
) {
    val layoutId: Int get() = rootLayout

    val listOnboarding: List<IOnboardingData> get() = screens

    /** One onboarding page: its layout and the native ad slot it shows. */
    sealed interface IOnboardingData : Parcelable {
        val layoutId: Int
        val nativeAd: NativeAdConfig
        val nativeAdConfig: NativeAdConfig get() = nativeAd

        /** A content page; [innerViewData] are the layouts of the steps it shows one after another. */
        class OnboardingContent(
            @LayoutRes val layout: Int,
            val innerViewData: List<Int> = emptyList(),
            override val nativeAd: NativeAdConfig,
        ) : IOnboardingData {
            override val layoutId: Int get() = layout

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(layout)
                dest.writeIntArray(innerViewData.toIntArray())
                nativeAd.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnboardingContent> {
                    override fun createFromParcel(source: Parcel) = OnboardingContent(
                        source.readInt(),
                        source.createIntArray()?.toList().orEmpty(),
                        NativeAdConfig.CREATOR.createFromParcel(source),
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OnboardingContent>(size)
                }
            }
        }

        /** The page that shows a full-screen native ad. */
        class OnboardingAdFullScreen(
            @LayoutRes val layout: Int,
            override val nativeAd: NativeAdConfig,
        ) : IOnboardingData {
            override val layoutId: Int get() = layout

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(layout)
                nativeAd.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnboardingAdFullScreen> {
                    override fun createFromParcel(source: Parcel) = OnboardingAdFullScreen(
                        source.readInt(),
                        NativeAdConfig.CREATOR.createFromParcel(source),
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OnboardingAdFullScreen>(size)
                }
            }
        }
    }
}
