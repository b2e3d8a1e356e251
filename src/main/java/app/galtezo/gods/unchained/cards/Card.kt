package app.galtezo.gods.unchained.cards

/**
 * Only sellInfo is nullable; every other field must be supplied.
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
