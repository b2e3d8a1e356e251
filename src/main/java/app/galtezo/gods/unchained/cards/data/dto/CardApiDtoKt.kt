@file:JvmName("CardApiDtoKt")

package app.galtezo.gods.unchained.cards.data.dto

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardRarity
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.SellInfo

fun CardApiDto.toModel(): Card {
    val sell_info: SellInfo? = sell_info?.toModel()
    // Matching is exact and case-sensitive; any unrecognised god, including "Nature", becomes
    // Neutral.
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

    // Unknown rarity strings fall back to Common.
    val rarity: CardRarity = when (this.rarity) {
        "legendary" -> CardRarity.Legendary
        "common" -> CardRarity.Common
        "mythic" -> CardRarity.Mythic
        "epic" -> CardRarity.Epic
        "rare" -> CardRarity.Rare

        else -> CardRarity.Common
    }

    // Unknown types fall back to Relic; tribe is read only for creatures, empty meaning no class.
    val type: CardType = when (this.type) {
        "god power" -> CardType.GodPower
        "relic" -> CardType.Relic
        "spell" -> CardType.Spell
        "creature" -> CardType.Creature(
            tribe = if (this.tribe.isNotEmpty()) {
                // Only the first character is uppercased: "elf" becomes "Elf".
                this.tribe.capitalize()
            } else {
                null
            }
        )

        else -> CardType.Relic
    }

    val set = this.set.capitalize()

    return Card(
        id,
        image_url,
        artwork_image_url,
        sell_info,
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
