package com.elrino.billing

import com.elrino.billing.model.TextColor
import com.elrino.billing.model.VslPayWallSystem
import com.elrino.billing.utils.getColorIfNotValid
import com.elrino.billing.utils.getObjectColor
import com.elrino.billing.utils.getObjectColorIfInValid
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.elrino.billing.utils.isValidDirection
import com.elrino.billing.utils.isValidImageUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SDK's colour, image-address and direction validators on valid and invalid input. */
class VslValidatorsTest {

    @Test
    fun coloursFallBackToTheirDefaultWhenInvalid() {
        assertEquals("#12AB34", getColorIfNotValid("#12AB34", "#FFFFFF"))
        assertEquals("#8012AB34", "#8012AB34".getColorIfNotValid("#FFFFFF"))
        listOf(null, "", "12AB34", "#12AB3", "#GGGGGG", "red").forEach {
            assertEquals(it.toString(), "#FFFFFF", getColorIfNotValid(it, "#FFFFFF"))
        }
        assertEquals("text_primary_dark", getTextColorIfInValid("text_primary_dark", "text_secondary_light"))
        assertEquals("#000000", "#000000".getTextColorIfInValid("text_secondary_light"))
        assertEquals("text_secondary_light", "primary".getTextColorIfInValid("text_secondary_light"))
        assertEquals("gradiant", getObjectColorIfInValid("gradiant", "primary"))
        assertEquals("primary", null.getObjectColorIfInValid("primary"))
        assertEquals("primary", "text_primary_light".getObjectColorIfInValid("primary"))
    }

    @Test
    fun colourNamesResolveThroughTheDesignSystem() {
        val system = VslPayWallSystem(textColor = TextColor("#111111", "oops", null, null, null, null))
        assertEquals("#111111", getTextColorFromSystem("text_primary_light", system))
        assertEquals("#5F6368", "text_secondary_light".getTextColorFromSystem(system))
        assertEquals(null, getTextColorFromSystem(null, system))
        assertEquals(listOf("#2F6BFF", "#7B3FF2"), getObjectColor("gradiant", VslPayWallSystem()))
        assertEquals("#111111", getObjectColor("text_primary_light", system))
    }

    @Test
    fun imageAddressesAndDirections() {
        assertTrue("https://cdn.example/tools/compass.png".isValidImageUrl())
        assertTrue("http://cdn.example/a/b.JPG?size=2".isValidImageUrl())
        listOf("", "compass.png", "ftp://cdn.example/a.png", "https://cdn.example/a.txt", "https:///a.png", "not a url")
            .forEach { assertFalse(it, it.isValidImageUrl()) }
        assertTrue("compass".isValidDirection())
        assertTrue("ui.activities.CompassActivity".isValidDirection())
        listOf("", " ", "1compass", "com pass", "a..b", "a.", "https://x").forEach { assertFalse(it, it.isValidDirection()) }
    }
}
