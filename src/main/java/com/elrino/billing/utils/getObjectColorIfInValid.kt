package com.elrino.billing.utils

/** The design system's object colour names: two plain colours and two gradients. */
internal val OBJECT_COLOR_NAMES = setOf("primary", "secondary", "gradiant", "new_gradiant")

/** [color] when it names an object colour of the design system or is a hex colour, else [default]. */
fun getObjectColorIfInValid(color: String?, default: String): String =
    if (color in OBJECT_COLOR_NAMES || color.isHexColor()) color!! else default

/** Receiver form of [getObjectColorIfInValid]. */
@JvmName("getObjectColorIfInValidOf")
fun String?.getObjectColorIfInValid(default: String): String = getObjectColorIfInValid(this, default)
