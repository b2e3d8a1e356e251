/*
 * Defines a fixed color for each god and each rarity and maps the two enums onto them. bgColor
 * gives the rarity background, mostly the rarity color faded to 20% alpha. Every `when` covers all
 * enum values without else, so a new god or rarity must be added here too.
 */
package app.galtezo.gods.unchained.cards

import androidx.compose.ui.graphics.Color

/**
 * Literals are 0xAARRGGBB, and all of these use FF, so they are fully opaque.
 */
val Color.Companion.godNature get() = Color(0xFFD3F246)
val Color.Companion.godDeath get() = Color(0xFF27C5A6)
val Color.Companion.godMagic get() = Color(0xFF86B4FF)
val Color.Companion.godNeutral get() = Color(0xFFC0C7EC)
val Color.Companion.godWar get() = Color(0xFFFA5224)
val Color.Companion.godLight get() = Color(0xFFFFFF40)
val Color.Companion.godDeception get() = Color(0xFFCA4DD9)

val Color.Companion.rarityCommon get() = Color(0xFFCDD8E1)
val Color.Companion.rarityRare get() = Color(0xFFE8B704)
val Color.Companion.rarityLegendary get() = Color(0xFF80BCFF)
val Color.Companion.rarityMythic get() = Color(0xFFFF585F)
val Color.Companion.rarityEpic get() = Color(0xFFD265FF)

val CardGod.color: Color
    get() = when (this) {
        CardGod.Nature -> Color.godNature
        CardGod.Death -> Color.godDeath
        CardGod.Magic -> Color.godMagic
        CardGod.War -> Color.godWar
        CardGod.Light -> Color.godLight
        CardGod.Deception -> Color.godDeception
        CardGod.Neutral -> Color.godNeutral
    }

val CardRarity.color: Color
    get() = when (this) {
        CardRarity.Common -> Color.rarityCommon
        CardRarity.Rare -> Color.rarityRare
        CardRarity.Legendary -> Color.rarityLegendary
        CardRarity.Mythic -> Color.rarityMythic
        CardRarity.Epic -> Color.rarityEpic
    }

/**
 * Common uses its own opaque gray, and Legendary fades a different blue than rarityLegendary, so
 * these two do not follow the fade-the-rarity-color pattern.
 */
val CardRarity.bgColor: Color
    get() = when (this) {
        CardRarity.Common -> Color(0XFF383D42)
        // copy keeps the RGB values and sets alpha to 0.2, giving a fill that is 20% opaque.
        CardRarity.Rare -> Color.rarityRare.copy(alpha = 0.2f)
        CardRarity.Legendary -> Color(0XFF004EA6).copy(alpha = 0.2f)
        CardRarity.Mythic -> Color.rarityMythic.copy(alpha = 0.2f)
        CardRarity.Epic -> Color.rarityEpic.copy(alpha = 0.2f)
    }
