/*
 * Parses a deck received as JSON and converts it into the app's Deck model; null description and
 * creator become empty strings, and the nested god is converted by its own toModel.
 */
package app.galtezo.gods.unchained.decks.list.data.dto

import app.galtezo.gods.unchained.cards.data.dto.GodApiDto
import app.galtezo.gods.unchained.cards.data.dto.toModel
import app.galtezo.gods.unchained.decks.list.Deck
import kotlinx.serialization.Serializable

@Serializable
data class DeckApiDto(
    val id: Int,
    val deckstring: String,
    val name: String,
    val description: String?,
    val price: Float,
    val price_usd: Float,
    val winrate: Float,
    val god: GodApiDto,
    val creatures: Int,
    val spells: Int,
    val relics: Int,
    val creator: String?,
)

fun DeckApiDto.toModel(): Deck = Deck(
    id = id,
    deckString = deckstring,
    name = name,
    description = description.orEmpty(),
    price = price,
    priceUsd = price_usd,
    winrate = winrate,
    god = god.toModel(),
    creatures = creatures,
    spells = spells,
    relics = relics,
    creator = creator.orEmpty()
)
