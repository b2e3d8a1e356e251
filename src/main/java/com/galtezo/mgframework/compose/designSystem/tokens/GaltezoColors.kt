/*
 * Holds the design system's palette as ARGB Color constants. Colors.info and Colors.success read
 * their values from this object, while Colors.warning uses its own literal.
 */
package com.galtezo.mgframework.compose.designSystem.tokens

import androidx.compose.ui.graphics.Color

/**
 * The design system palette. Neutrals run from near white (neutral05) to near black (neutral100).
 */
object GaltezoColors {
    val neutral05 = Color(0xFFF7F7F9)
    val neutral10 = Color(0xFFE9E9EE)
    val neutral20 = Color(0xFFCFCFD8)
    val neutral30 = Color(0xFFA9A9B8)
    val neutral40 = Color(0xFF8A8A9C)
    val neutral50 = Color(0xFF6E6E80)
    val neutral60 = Color(0xFF555566)
    val neutral70 = Color(0xFF3F3F4D)
    /**
     * Same RGB as neutral70, but its alpha byte is 0x66 instead of 0xFF, so it is translucent.
     */
    val neutral70Variant4 = Color(0x663F3F4D)
    val neutral80 = Color(0xFF2C2C36)
    val neutral90 = Color(0xFF1D1D24)
    val neutral100 = Color(0xFF111115)

    /**
     * infoLight and errorLight are the lighter partners of info and error.
     */
    val primary = Color(0xFFF2B84B)
    val secondary = Color(0xFF8C7CF0)
    val success = Color(0xFF4CC38A)
    val info = Color(0xFF4D9CF8)
    val infoLight = Color(0xFF9CC8FB)
    val error = Color(0xFFE5484D)
    val errorLight = Color(0xFFF29A9D)
}
