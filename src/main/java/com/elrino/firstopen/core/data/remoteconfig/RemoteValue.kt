package com.elrino.firstopen.core.data.remoteconfig

/**
 * Values that the remote config of the first-open flow can take beside plain flags.
 */
object RemoteValue {

    /** Which of the two layouts a native ad slot uses ("layout_1" / "layout_2" remotely). */
    enum class LayoutNative {
        LAYOUT_1,
        LAYOUT_2;

        companion object {
            /** The remote text names the layout; anything else keeps [LAYOUT_1]. */
            fun from(value: String): LayoutNative =
                entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: LAYOUT_1
        }
    }
}
