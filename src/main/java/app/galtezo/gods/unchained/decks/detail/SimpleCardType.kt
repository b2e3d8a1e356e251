/*
 * Classifies cards into four kinds and maps each one to a sort position, a localized label and a
 * background image from MR.
 */
package app.galtezo.gods.unchained.decks.detail

import app.galtezo.gods.unchained.common.resources.MR
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

enum class SimpleCardType {
    Creature, Spell, Relic, GodPower;

    /**
     * Sort key that differs from declaration order: god powers come first (1), then creatures (2),
     * relics (3) and spells (4).
     */
    inline val order: Int
        get() = when(this) {
            Creature -> 2
            Spell -> 4
            Relic -> 3
            GodPower -> 1
        }

    inline val label: StringResource
        get() = when(this) {
            Creature -> MR.strings.cardType_Creature
            Spell -> MR.strings.cardType_Spell
            Relic -> MR.strings.cardType_Relic
            GodPower -> MR.strings.cardType_GodPower
        }

    inline val indicator: ImageResource
        get() = when(this) {
            Creature -> MR.images.bg_creature
            Spell -> MR.images.bg_spells
            Relic -> MR.images.bg_relics
            // God powers reuse the creature background.
            GodPower -> MR.images.bg_creature
        }
}
