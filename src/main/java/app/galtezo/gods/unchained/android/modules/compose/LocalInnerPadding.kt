/*
 * Shares inner padding with descendant composables, defaulting to zero padding when nothing
 * provides one.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf

val LocalInnerPadding = staticCompositionLocalOf<PaddingValues> { PaddingValues() }
