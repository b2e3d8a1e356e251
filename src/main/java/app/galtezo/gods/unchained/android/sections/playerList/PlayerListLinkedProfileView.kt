/*
 * Renders the player list's linked-profile card as a fixed-height rounded box whose content
 * follows the profile store's state. WhenStore chooses among three cases: the empty state goes to
 * LinkedProfileNavigation, the linked state to LinkedProfileNavigationContent together with the
 * unlink callback, and loading shows a spinner. Three previews wrap the shared preview content in
 * GaltezoTheme. dashedBorder is a standalone modifier that paints a dashed rounded rectangle
 * behind whatever it decorates.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.profile.ProfileState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.WhenStore
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

@Composable
fun PlayerListLinkedProfileView(
    store: Store<ProfileState, PlayerListAction>,
    navigationBinding: Binding<PlayerListRoute.Tag?>,
    onUnlinkProfile: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Read here at composable scope, because the Case lambdas pass it on rather than reading it
    // themselves.
    val context = LocalContext.current

    // The 160dp height and background sit on the outer box, so the card keeps its size when the
    // state moves between loading, empty and linked.
    Box(
        modifier
            .background(
                GaltezoColors.neutral90,
                MaterialTheme.shapes.large
            )
            .height(160.dp),
        contentAlignment = Alignment.TopStart
    ) {
        WhenStore(store) {
            Case(ProfileState.empty.extract)
            { emptyState ->
                LinkedProfileNavigation(emptyState, navigationBinding)
            }
            Case(ProfileState.linked.extract)
            {
                // The call builds a content function from the binding, context and callback, then
                // applies it to the extracted linked value.
                LinkedProfileNavigationContent(
                    navigationBinding, context, onUnlinkProfile
                )(it)
            }

            Case(ProfileState.loading.extract) {
                CircularProgressIndicator()
            }
        }
    }
}

@Preview
@Composable
private fun PlayerListLinkedProfileView_EmptyPreview() {
    GaltezoTheme {
        linkedProfileEmptyPreviewContent()
    }
}

@Preview
@Composable
private fun PlayerListLinkedProfileView_LoadingPreview() {
    GaltezoTheme {
        linkedProfileLoadingPreviewContent()
    }
}

@Preview
@Composable
private fun PlayerListLinkedProfileView_FilledPreview() {
    GaltezoTheme {
        linkedProfileFilledPreviewContent()
    }
}

/**
 * Because it uses drawBehind, the border is painted beneath the modified element's own content.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, radius: Dp = 0.dp) = drawBehind {
    val paint = Paint().apply {
        strokeWidth = width.toPx()
        this.color = color
        style = PaintingStyle.Stroke
        // Equal 10px dash and 10px gap in raw pixels, starting at phase 0, so the dash length does
        // not scale with screen density.
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    // Each edge is inset by the stroke width; at 4px, a 100px-wide box spans 4 to 96.
    drawContext.canvas.drawRoundRect(
        width.toPx(),
        width.toPx(),
        size.width - width.toPx(),
        size.height - width.toPx(),
        radius.toPx(),
        radius.toPx(),
        paint
    )
}
