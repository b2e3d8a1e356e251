/*
 * Builds each style in an extension getter on Material's Typography. Every getter ignores its
 * receiver and builds a new TextStyle on each read, so any Typography instance yields the same
 * values. None of these styles sets a fontFamily, so they do not apply poppins. Line height is
 * always larger than font size: headers add 8sp, s bodies add 6sp and xs and xxs bodies add 4sp.
 */
package com.galtezo.mgframework.compose.designSystem.tokens

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The design system's text styles, read as MaterialTheme.typography.<name>. Headers are bold;
// bodies come in regular, medium and bold, from s (14sp) down to xxs (10sp).
val Typography.xlHeader: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 32.sp)
/**
 * Each header step is 4sp below the last in both size and line height: 24/32, 20/28, 16/24.
 */
val Typography.lHeader: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 28.sp)
val Typography.mHeader: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 24.sp)

/**
 * Each body size has regular and bold weights, and only xxs also has a Medium weight.
 */
val Typography.sRegularBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
val Typography.sBoldBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 20.sp)
val Typography.xsRegularBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
val Typography.xsBoldBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 12.sp, lineHeight = 16.sp)
val Typography.xxsRegularBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 14.sp)
val Typography.xxsMediumBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Medium, fontSize = 10.sp, lineHeight = 14.sp)
val Typography.xxsBoldBody: TextStyle get() = TextStyle(fontWeight = FontWeight.Bold, fontSize = 10.sp, lineHeight = 14.sp)

/**
 * At 11sp it sits between xs (12sp) and xxs (10sp), and it shares xxs's 14sp line height.
 */
val Typography.smallText: TextStyle get() = TextStyle(fontWeight = FontWeight.Normal, fontSize = 11.sp, lineHeight = 14.sp)
