// Stand-in for com.google.android.gms.ads.AdView (play-services-ads is not served): a banner view that never holds
// an ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An empty banner view. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
