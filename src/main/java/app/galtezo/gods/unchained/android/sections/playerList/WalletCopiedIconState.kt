package app.galtezo.gods.unchained.android.sections.playerList

/**
 * Exactly two states, Clipboard or Check.
 */
internal enum class WalletCopiedIconState { Clipboard, Check }
