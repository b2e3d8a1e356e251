/*
 * Maps a card record from the API into the domain Card model. The DTO's fields mirror the JSON
 * names, and toModel turns its god, rarity and type strings into enums, falling back to defaults
 * for unknown values. It also capitalizes the tribe and set names before building the Card.
 */
package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardRarity
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.SellInfo
import kotlinx.serialization.Serializable

@Serializable
data class CardApiDto(
    val id: String,
    val image_url: String,
    val artwork_image_url: String,
    val sell_info: SellInfoApiDto?,
    val name: String,
    val effect: String,
    val god: String,
    val rarity: String,
    val mana: Int,
    val attack: Int,
    val health: Int,
    val type: String,
    val tribe: String,
    val set: String,
    val collectable: Boolean,
)

fun CardApiDto.toModel(): Card {
    val sellInfo: SellInfo? = sell_info?.toModel()
    /**
     * Matching is case-sensitive and unknown values fall back to Neutral, so "Nature" becomes
     * Neutral.
     */
    val god: CardGod = when (this.god) {
        "nature" -> CardGod.Nature
        "war" -> CardGod.War
        "death" -> CardGod.Death
        "light" -> CardGod.Light
        "magic" -> CardGod.Magic
        "deception" -> CardGod.Deception
        "neutral" -> CardGod.Neutral

        else -> CardGod.Neutral
    }

    /**
     * Any unrecognized rarity string becomes Common.
     */
    val rarity: CardRarity = when (this.rarity) {
        "legendary" -> CardRarity.Legendary
        "common" -> CardRarity.Common
        "mythic" -> CardRarity.Mythic
        "epic" -> CardRarity.Epic
        "rare" -> CardRarity.Rare

        else -> CardRarity.Common
    }

    /**
     * Only creatures carry a tribe, and unknown types become Relic; "creature" with tribe "wild"
     * gives Creature("Wild").
     */
    val type: CardType = when (this.type) {
        "god power" -> CardType.GodPower
        "relic" -> CardType.Relic
        "spell" -> CardType.Spell
        "creature" -> CardType.Creature(
            tribe = if (this.tribe.isNotEmpty()) {
                this.tribe.capitalize()
            } else {
                // An empty tribe string maps to null rather than an empty name.
                null
            }
        )

        else -> CardType.Relic
    }

    val set = this.set.capitalize()

    /**
     * The arguments are positional and must follow Card's constructor order, where rarity comes
     * before god.
     */
    return Card(
        id,
        image_url,
        artwork_image_url,
        sellInfo,
        name,
        effect,
        rarity,
        god,
        mana,
        attack,
        health,
        type,
        set,
        collectable,
    )
}
