/*
 * Draws the top of a player's detail page from three values fixed at construction: the ListPlayer,
 * an already formatted last-match string and a wallet callback. invoke() stacks three layers in
 * one Box: a dimmed background image, a gradient of the same height that fades it into neutral100,
 * and a column of name, badges, wallets and last-played text. Wallet display and taps are handed
 * to PlayerWalletsRowView. The class keeps no mutable state, so showing other data takes a new
 * instance.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.R
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.sections.playerList.PlayerWalletsRowView
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsRegularBody

/**
 * The player header of the detail page, cut from the page: the faded artwork, the name, the level
 * and rank badges, the wallets (a tap copies one through onWalletClick) and when the player last
 * played. Calling invoke() draws it.
 */
class PlayerDetailHeader(
    private val player: ListPlayer,
    private val lastMatchAt: String,
    private val onWalletClick: (String) -> Unit,
) {
    /**
     * The operator form lets a caller write header() inside composition. Each run reads only the
     * constructor values, so the same instance always draws the same output.
     */
    @Composable
    operator fun invoke() {
        // Children are drawn in order, each on top of the last: the faded image, then the
        // gradient, then the page content. Reordering them hides the content behind the artwork.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The image is drawn at 20% opacity and cropped to fill the 224.dp band, so its aspect
            // ratio does not matter.
            Image(
                painterResource(R.drawable.bg_valka_champion),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(224.dp)
                    .alpha(0.2f),
                contentScale = ContentScale.Crop
            )

            // This overlay has the same 224.dp height as the image so the fade from transparent to
            // neutral100 ends exactly where the image ends. If either height changes on its own, a
            // hard edge shows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(224.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                GaltezoColors.neutral100
                            )
                        )
                    )
            )

            // Drawn last, this column sits above the image and the gradient. The Box aligns it to
            // TopStart with no offset, so the name starts at the top of the artwork, not below it.
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The 16dp horizontal padding insets all four children (name, badges, wallets and
                // last-played row), and 16dp separates each of them vertically.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The username is shown as given. No maxLines or overflow is set, so a long
                    // name wraps onto more lines and pushes the rows below it down.
                    Text(
                        text = player.username,
                        color = Color.White,
                        style = MaterialTheme.typography.xlHeader
                    )

                    // The badges sit 8dp apart and are centred vertically, so badges of different
                    // heights line up on their middles.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // background comes before padding, so the tinted pill includes the 8dp by
                        // 4dp inset around the text. copy(alpha = 0.2f) changes only the fill's
                        // alpha and leaves the white text opaque. A player at level 12 reads "LVL
                        // 12".
                        Text(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFFF7C856).copy(alpha = 0.2f),
                                    shape = MaterialTheme.shapes.small
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            text = "LVL ${player.level}",
                            color = Color.White,
                            style = MaterialTheme.typography.xsBoldBody
                        )

                        // This is the same pill with a different tint. The text joins the rank
                        // title and the rank level, so a title T at level 3 reads "T (3)".
                        Text(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFF75EB8B).copy(alpha = 0.2f),
                                    shape = MaterialTheme.shapes.small
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            text = "${player.rank.title} (${player.rank.level})",
                            color = Color.White,
                            style = MaterialTheme.typography.xsBoldBody
                        )
                    }
                    // The wallet list and the callback pass through unchanged; which string
                    // reaches onWalletClick is decided inside PlayerWalletsRowView.
                    PlayerWalletsRowView(player.wallets, onWalletClick)
                    // The label and the value sit 4dp apart on one vertically centred line.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label uses neutral40 at regular weight, while the value uses
                        // neutral30 in bold, so the value stands out.
                        Text(
                            text = getStringResource(MR.strings.playerDetail_LastUpdated),
                            color = GaltezoColors.neutral40,
                            style = MaterialTheme.typography.xxsRegularBody
                        )
                        // lastMatchAt is shown verbatim. No date formatting happens here, so the
                        // caller must pass text that is ready to display.
                        Text(
                            text = lastMatchAt,
                            color = GaltezoColors.neutral30,
                            style = MaterialTheme.typography.xxsBoldBody
                        )
                    }
                }
            }
        }
    }
}
