/*
 * Maps each of the four card kinds to a localized label and a background image from the shared MR
 * resources. Only Creature carries data (an optional tribe), so the other kinds are singletons
 * matched by identity.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

sealed class CardType {
    data class Creature(val tribe: String?) : CardType()
    object Spell : CardType()
    object Relic : CardType()
    object GodPower : CardType()

    /**
     * This is an exhaustive when over the sealed class, so adding a kind will not compile until it
     * gets a label here and an image below.
     */
    val label: StringResource
        get() = when (this) {
            is Creature -> MR.strings.cardType_Creature
            GodPower -> MR.strings.cardType_GodPower
            Relic -> MR.strings.cardType_Relic
            Spell -> MR.strings.cardType_Spell
        }

    val indicator: ImageResource
        get() = when (this) {
            is Creature -> MR.images.bg_creature
            // GodPower shares the creature background, so the two kinds look alike wherever only
            // this image is shown.
            GodPower -> MR.images.bg_creature
            Relic -> MR.images.bg_relics
            Spell -> MR.images.bg_spells
        }
}
