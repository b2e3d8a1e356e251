/*
 * Supplies a hairline divider as lazy-list item content; the LazyItemScope receiver lets it be
 * passed straight to a list's item slot.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

/**
 * The receiver exists only to match the slot type.
 */
@Suppress("UnusedReceiverParameter")
internal val favoritesFooterDivider: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Divider(
            color = GaltezoColors.neutral60,
            thickness = 0.5.dp,
        )
    }
