/*
 * Holds one composable lambda, built once as a top-level val, that draws a rounded LinkOff icon
 * tinted neutral20 with a localized description.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LinkOff
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

/**
 * The unlink icon of the linked profile card, labelled with the dialog's Unlink text.
 */
internal val unlinkProfileIconContent: @Composable () -> Unit =
    @Composable {
        // Unlike the decorative icons elsewhere, this one sets a description, so screen readers
        // announce it; with no modifier it keeps Icon's default size.
        Icon(
            imageVector = Icons.Rounded.LinkOff,
            contentDescription = MR.strings.playerList_UnlinkProfileConfirmation_Unlink.getStringResource(),
            tint = GaltezoColors.neutral20,
        )
    }
