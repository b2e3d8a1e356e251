/*
 * Holds a god's display data and its god power cards, and maps the god's id to a CardGod.
 */
package app.galtezo.gods.unchained.cards

data class God(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val godPowers: List<Card>
)

/**
 * Matching is exact and case-sensitive, so an id such as "Nature" falls back to Neutral.
 */
val God.cardGod: CardGod
    get() = when(id) {
        "nature" -> CardGod.Nature
        "war" -> CardGod.War
        "death" -> CardGod.Death
        "light" -> CardGod.Light
        "magic" -> CardGod.Magic
        "deception" -> CardGod.Deception
        else -> CardGod.Neutral
    }
