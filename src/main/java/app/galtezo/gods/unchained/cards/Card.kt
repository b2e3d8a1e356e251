/*
 * Holds one card's data and maps each god to its indicator icon and label string resource. Both
 * `when` blocks list every CardGod with no else branch, so adding a god fails to compile until
 * each block maps it.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.common.resources.MR
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

/**
 * Only sellInfo is nullable; every other field must be given when a card is built.
 */
data class Card(
    val id: String,
    val imageUrl: String,
    val artworkImageUrl: String,
    val sellInfo: SellInfo?,
    val name: String,
    val effect: String,
    val rarity: CardRarity,
    val god: CardGod,
    val mana: Int,
    val attack: Int,
    val health: Int,
    val type: CardType,
    val set: String,
    val collectable: Boolean,
)

/**
 * Each branch returns a moko image resource, so the result is a reference to be loaded by the UI,
 * not a bitmap.
 */
val CardGod.indicatorIcon: ImageResource
    get() = when (this) {
        CardGod.Nature -> MR.images.god_indicator_nature
        CardGod.Death -> MR.images.god_indicator_death
        CardGod.Magic -> MR.images.god_indicator_magic
        CardGod.War -> MR.images.god_indicator_war
        CardGod.Light -> MR.images.god_indicator_light
        CardGod.Deception -> MR.images.god_indicator_deception
        CardGod.Neutral -> MR.images.god_indicator_neutral
    }

/**
 * Returns a string resource to be resolved for the current locale, not a ready string.
 */
val CardGod.label: StringResource
    get() = when (this) {
        CardGod.Nature -> MR.strings.god_Nature
        CardGod.Death -> MR.strings.god_Death
        CardGod.Magic -> MR.strings.god_Magic
        CardGod.War -> MR.strings.god_War
        CardGod.Light -> MR.strings.god_Light
        CardGod.Deception -> MR.strings.god_Deception
        CardGod.Neutral -> MR.strings.god_Neutral
    }
