package app.galtezo.gods.unchained.android.sections.playerList

/**
 * Private to this file; exactly two states, Clipboard or Check.
 */
private enum class WalletCopiedIconState { Clipboard, Check }
