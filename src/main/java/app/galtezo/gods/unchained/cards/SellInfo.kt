/*
 * Pairs a Float unit price in ETH with a URL string as one value.
 */
package app.galtezo.gods.unchained.cards

data class SellInfo(
    val priceUnitEth: Float,
    val urlTokenTrove: String
)
