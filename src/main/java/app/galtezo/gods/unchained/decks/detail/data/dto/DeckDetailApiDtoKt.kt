@file:JvmName("DeckDetailApiDtoKt")

package app.galtezo.gods.unchained.decks.detail.data.dto

import app.galtezo.gods.unchained.cards.data.dto.CardApiDto
import app.galtezo.gods.unchained.cards.data.dto.toModel
import app.galtezo.gods.unchained.decks.detail.DeckDetail

/**
 * Null description or creator becomes an empty string, so DeckDetail never holds null there; card
 * lists keep order and duplicates.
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
