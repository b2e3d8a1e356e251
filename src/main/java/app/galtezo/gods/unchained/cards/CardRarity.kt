/*
 * Lists the five rarities; filters, labels and colors branch on each.
 */
package app.galtezo.gods.unchained.cards

enum class CardRarity {
    Common, Rare, Legendary, Mythic, Epic
}
