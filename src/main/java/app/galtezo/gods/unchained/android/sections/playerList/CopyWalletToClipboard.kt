/*
 * Copies a wallet string to the clipboard by handing it, with the held Context, to
 * copyTextToClipboard.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import android.content.Context
import app.galtezo.gods.unchained.android.modules.extensions.copyTextToClipboard

internal class CopyWalletToClipboard(
    private val context: Context
): (String) -> Unit {
    override fun invoke(wallet: String) {
        wallet.copyTextToClipboard(context)
    }
}
