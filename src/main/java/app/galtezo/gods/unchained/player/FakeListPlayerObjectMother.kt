/*
 * Builds ListPlayer fixtures that differ only in id and wallet count; the two- and three-wallet
 * variants copy the base player and append to its wallet list.
 */
package app.galtezo.gods.unchained.player

object FakeListPlayerObjectMother {
    val oneWalletUser =
    ListPlayer(
    "one_wallet",
    "Sample Player",
    listOf("0x3270u483730w2v10289335592379k55v"),
    30,
    500,
    ListPlayer.Winrate(12, 10),
    ListPlayer.Rank(13, "Platinum", 1300.0),
    "2022-06-12T09:38:15.123Z",
    )

    /**
     * The appended address repeats the existing one, so the list holds duplicate entries.
     */
    val twoWalletsUser = oneWalletUser.copy(
        id = "two_wallets",
        wallets = oneWalletUser.wallets + listOf("0x3270u483730w2v10289335592379k55v")
    )

    val threeWalletsUser = oneWalletUser.copy(
        id = "three_wallets",
        wallets = oneWalletUser.wallets + listOf("0x3270u483730w2v10289335592379k55v", "0x3270u483730w2v10289335592379k55v")
    )
}
