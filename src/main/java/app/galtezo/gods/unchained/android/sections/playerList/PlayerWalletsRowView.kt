/*
 * Lays out a player's wallet addresses in one horizontal row of up to three equal-width chips.
 * PlayerWalletsRowView decides, slot by slot, whether to show a WalletView chip or a SheetLink
 * that opens WalletsSheet with the full list. Each WalletView keeps its own copied state: a tap
 * passes the address to onCopyWalletClicked, switches to a check icon in the success colour for
 * 1.2 seconds, then switches back. The previews and preview-content values cover one to four
 * wallets and the non-copyable case.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.navigation.SheetLink
import app.galtezo.gods.unchained.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PlayerWalletsRowView(
    wallets: List<String>,
    onCopyWalletClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    canCopyWallets: Boolean = true,
) {
    // Keyed on wallets, so the slice is recomputed only when the list changes. A list of three or
    // fewer is kept whole, and an empty list gives an empty row.
    val walletsToDisplay = remember(wallets) { wallets.take(3) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slots 0 and 1 are always address chips. Slot 2 depends on the full count: with exactly
        // three wallets it is a third chip, and with more it becomes the overflow link.
        walletsToDisplay.forEachIndexed { index, item ->
            if (index != 2) {
                // showCopyIcon is true only when fewer than three chips are shown. With three
                // slots filled, the icon appears only while a chip is in its check state.
                WalletView(
                    item,
                    canCopyWallet = canCopyWallets,
                    showCopyIcon = (walletsToDisplay.size < 3),
                    onCopyWalletClicked = onCopyWalletClicked,
                    modifier = Modifier.weight(1f),
                )
            } else {
                // With more than three wallets the third slot opens a sheet listing all of them
                if (wallets.size > 3) {
                    // The sheet receives the full wallets list, not the three-item slice, so it
                    // includes the addresses hidden from the row.
                    SheetLink(
                        modifier = Modifier.weight(1f),
                        destination = { WalletsSheet(wallets) }
                    ) {
                        // The link takes the place of the third address, so the hidden count is
                        // size minus two. For example, four wallets give "+2 wallets" (the third
                        // and the fourth).
                        Text(
                            "+${wallets.size - 2} wallets",
                            modifier = Modifier.align(Alignment.Center)
                                .fillMaxWidth()
                                .background(
                                    GaltezoColors.neutral90,
                                    MaterialTheme.shapes.medium
                                )
                                .padding(8.dp),
                            color = GaltezoColors.neutral30,
                            style = MaterialTheme.typography.xxsMediumBody,
                            textAlign = TextAlign.Center,
                        )
                    }
                } else {
                    // Reached only when there are exactly three wallets. Here showCopyIcon is
                    // false, because the slice size is 3.
                    WalletView(
                        item,
                        canCopyWallet = canCopyWallets,
                        showCopyIcon = (walletsToDisplay.size < 3),
                        onCopyWalletClicked = onCopyWalletClicked,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Shows one address as a chip that ellipsizes to a single line. When canCopyWallet is false, the
 * chip has no click handling and never shows an icon.
 */
@Composable
internal fun WalletView(
    text: String,
    onCopyWalletClicked: (String) -> Unit,
    canCopyWallet: Boolean,
    showCopyIcon: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GaltezoColors.neutral90,
) {
    // Held per chip and starting at Clipboard; the click coroutine flips it and the transition
    // below follows it.
    var currentState by remember { mutableStateOf(WalletCopiedIconState.Clipboard) }
    val scope = rememberCoroutineScope()
    val transitionState = updateTransition(
        targetState = currentState,
        label = "IconTransition",
    )

    val iconForState: @Composable (WalletCopiedIconState) -> Int = {
        if (it == WalletCopiedIconState.Clipboard) {
            R.drawable.ic_copy
        } else {
            R.drawable.ic_check
        }
    }
    // Drawable ids are not values to animate between: the icon switches to the target state's
    // drawable at once, while the colour animates.
    val icon: Int = iconForState(transitionState.targetState)

    // Springs the tint between neutral40 for Clipboard and success for Check whenever currentState
    // changes.
    val color: Color by transitionState.animateColor(
        transitionSpec = { spring() },
        label = "Color",
        targetValueByState = {
            if (it == WalletCopiedIconState.Clipboard) {
                GaltezoColors.neutral40
            } else {
                GaltezoColors.success
            }
        },
    )

    Row(
        modifier = modifier
            .background(backgroundColor, MaterialTheme.shapes.medium)
            .padding(8.dp)
            .then(
                if (canCopyWallet) {
                    Modifier.clickable {
                        scope.launch {
                            // The callback runs before the icon switches, so the check appears
                            // only after onCopyWalletClicked returns.
                            onCopyWalletClicked(text)
                            currentState = WalletCopiedIconState.Check
                            // The check stays for 1200 ms, then this coroutine sets the state back
                            // to Clipboard; it runs in the composition's scope.
                            delay(1_200)
                            currentState = WalletCopiedIconState.Clipboard
                        }
                    }
                } else {
                    Modifier
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Weight 1f lets the text take the space left after the fixed 16 dp icon and the 8 dp gap,
        // so long addresses are cut with an ellipsis.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = GaltezoColors.neutral20,
            style = MaterialTheme.typography.xxsMediumBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // For example, with three chips showCopyIcon is false, so the icon is shown only during
        // the 1.2 s Check phase and disappears on the return to Clipboard.
        if (canCopyWallet && (showCopyIcon || currentState == WalletCopiedIconState.Check)) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = color,
            )
        }
    }
}

/**
 * Two copyable wallets: both chips show the copy icon all the time.
 */
@Preview
@Composable
fun PlayerWalletsRowView_Preview() {
    GaltezoTheme {
        PlayerWalletsRowView(
            listOf("0x48483", "gvabewa888"),
            modifier = Modifier.fillMaxWidth(),
            onCopyWalletClicked = {},
        )
    }
}

/**
 * Same two wallets with copying disabled: no icons and no click handling.
 */
@Preview
@Composable
fun PlayerWalletsRowView_2Preview() {
    GaltezoTheme {
        PlayerWalletsRowView(
            listOf("0x48483", "gvabewa888"),
            modifier = Modifier.fillMaxWidth(),
            canCopyWallets = false,
            onCopyWalletClicked = {},
        )
    }
}

/**
 * Three wallets: three chips without persistent icons.
 */
@Preview
@Composable
fun PlayerWalletsRowView_3Preview() {
    GaltezoTheme {
        PlayerWalletsRowView(
            listOf("0x48483", "gvabewa888", "0x892888b"),
            modifier = Modifier.fillMaxWidth(),
            onCopyWalletClicked = {},
        )
    }
}

/**
 * Four wallets: two chips plus a "+2 wallets" link.
 */
@Preview
@Composable
fun PlayerWalletsRowView_4Preview() {
    GaltezoTheme {
        PlayerWalletsRowView(
            listOf("0x48483", "gvabewa888", "0x892888b", "AA"),
            modifier = Modifier.fillMaxWidth(),
            onCopyWalletClicked = {},
        )
    }
}

/**
 * Uses the default modifier and a no-op callback; the long address shows ellipsis truncation.
 */
internal val oneWalletPreviewContent: @Composable () -> Unit = @Composable { 
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932"), {  })
}

internal val twoWalletsPreviewContent: @Composable () -> Unit = @Composable { 
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2n32783263976932"), {  })
}

internal val threeWalletsPreviewContent: @Composable () -> Unit = @Composable { 
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2np4sdc63976932",
      "23121443dfgedcscwwg2212144"), {  })
}

/**
 * Four long addresses: the row shows the first two, truncated, and the overflow link.
 */
internal val fourWalletsPreviewContent: @Composable () -> Unit = @Composable { 
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2np4sdc63976932",
      "23121443dfgedcscwwg2212144", "23121443dfgedcscww0o012phfji44"), {  })
}
