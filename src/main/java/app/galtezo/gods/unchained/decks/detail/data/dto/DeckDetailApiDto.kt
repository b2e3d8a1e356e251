/*
 * Decodes a deck detail payload with kotlinx.serialization and converts it to the DeckDetail
 * model, mapping the nested god and card DTOs through their own toModel functions.
 */
package app.galtezo.gods.unchained.decks.detail.data.dto

import app.galtezo.gods.unchained.cards.data.dto.CardApiDto
import app.galtezo.gods.unchained.cards.data.dto.GodApiDto
import app.galtezo.gods.unchained.cards.data.dto.toModel
import app.galtezo.gods.unchained.decks.detail.DeckDetail
import kotlinx.serialization.Serializable

/**
 * Property names such as deckstring and god_powers are the serialized keys.
 */
@Serializable
data class DeckDetailApiDto(
    val id: Int,
    val deckstring: String,
    val name: String,
    val description: String?,
    val price: Float,
    val winrate: Float,
    val god: GodApiDto,
    val god_powers: List<CardApiDto>,
    val cards: List<CardApiDto>,
    val creator: String?,
)

/**
 * A null description or creator becomes an empty string, and the card lists keep their order and
 * size.
 */
fun DeckDetailApiDto.toModel() = DeckDetail(
  id = id,
  deckString = deckstring,
  name = name,
  description = description.orEmpty(),
  price = price,
  winrate = winrate,
  god = god.toModel(),
  godPowers = god_powers.map(CardApiDto::toModel),
  cards = cards.map(CardApiDto::toModel),
  creator = creator.orEmpty(),
)
