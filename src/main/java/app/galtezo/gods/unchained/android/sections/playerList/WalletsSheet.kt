/*
 * Shows the given wallet strings in a bottom sheet, with a title row above a scrollable list.
 * WalletsSheet is a Voyager Screen that keeps the list it was built with. Its Content reads the
 * bottom sheet navigator and the Android context from composition locals. The close icon hides the
 * sheet through that navigator. Each row hands its wallet text to the clipboard helper using the
 * captured context.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.extensions.copyTextToClipboard
import app.galtezo.gods.unchained.common.resources.MR
import cafe.adriel.voyager.core.screen.Screen
import com.galtezo.mgframework.architecture.utils.identity
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.navigation.LocalBottomSheetNavigator

class WalletsSheet(
    private val wallets: List<String>
): Screen {
    @Composable
    override fun Content() {
        // Read during composition so that the close click can later hide the sheet that hosts this
        // screen.
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        // Captured here because the copy callback runs outside composition and cannot read
        // composition locals itself.
        val context = LocalContext.current

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the title all remaining width, which keeps the close icon
                // pinned at the end of the row.
                Text(
                    text = getStringResource(MR.strings.walletsSheet_Title),
                    style = MaterialTheme.typography.xlHeader,
                    color = Color.White,
                    modifier = Modifier.weight(1f)
                )

                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { bottomSheetNavigator.hide() },
                    imageVector = Icons.Rounded.Clear,
                    tint = GaltezoColors.neutral20,
                    contentDescription = null,
                )
            }

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each item is keyed by its own string through identity, so the wallet strings
                // must be distinct. Copying is always enabled, but the copy icon only appears for
                // short lists: two wallets show it, while three or more hide it.
                items(
                    items = wallets,
                    key = ::identity,
                    itemContent = {
                        WalletView(
                            text = it,
                            onCopyWalletClicked = { wallet ->
                                wallet.copyTextToClipboard(context)
                            },
                            canCopyWallet = true,
                            showCopyIcon = wallets.size < 3,
                            backgroundColor = GaltezoColors.neutral100,
                        )
                    }
                )
            }
        }
    }
}
