/*
 * Supplies one fixed sample Card: a collectable Common Nature creature costing 9 mana with 9
 * attack and 9 health, which the fake god reuses as its powers.
 */
package app.galtezo.gods.unchained.cards.fakes

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardRarity
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.SellInfo

object FakeCardObjectMother {
    /**
     * A single shared instance, so every reader, including each entry of the fake god's power
     * list, gets the same Card object.
     */
    val cadenceOfTheInfiniteSands = Card(
        id = "sands",
        sellInfo = SellInfo(0.0002f, ""),
        name = "Cadence of the Infinite Sands",
        effect = "Ability: Unlock a mana locl, refresh 9 mana, draw a card, and your creatures gain godblitz and twin strike",
        imageUrl = "https://images.godsunchained.com/art2/1920/1700.webp",
        artworkImageUrl = "https://images.godsunchained.com/art2/1920/1700.webp",
        rarity = CardRarity.Common,
        god = CardGod.Nature,
        mana = 9,
        attack = 9,
        health = 9,
        type = CardType.Creature("Aether"),
        set = "Core",
        collectable = true
    )
}
