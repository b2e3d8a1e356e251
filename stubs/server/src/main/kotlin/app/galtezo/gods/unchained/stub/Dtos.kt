// Stand-in for the app's backend (the real one can't be had): the JSON shapes it serves and the
// records of the data files it ships. Property names are the JSON keys, copied from the app's
// @Serializable DTOs (cards/data/dto, decks/*/data/dto, matches/data, player/data, profile/data).
@file:Suppress("PropertyName")

package app.galtezo.gods.unchained.stub

import kotlinx.serialization.Serializable

// ---- Wire shapes (what the app decodes) ----

@Serializable
data class SellInfoDto(val price_unit_eth: Float, val url_tokentrove: String)

/** Also the record of cards.json, which is written in this exact shape. */
@Serializable
data class CardDto(
    val id: String, val image_url: String, val artwork_image_url: String, val sell_info: SellInfoDto?,
    val name: String, val effect: String, val god: String, val rarity: String,
    val mana: Int, val attack: Int, val health: Int,
    val type: String, val tribe: String, val set: String, val collectable: Boolean,
)

@Serializable
data class GodDto(
    val id: String, val name: String, val description: String, val image_url: String,
    val god_powers: List<CardDto>,
)

@Serializable
data class DeckDto(
    val id: Int, val deckstring: String, val name: String, val description: String?,
    val price: Float, val price_usd: Float, val winrate: Float, val god: GodDto,
    val creatures: Int, val spells: Int, val relics: Int, val creator: String?,
)

@Serializable
data class DeckDetailDto(
    val id: Int, val deckstring: String, val name: String, val description: String?,
    val price: Float, val winrate: Float, val god: GodDto, val god_powers: List<CardDto>,
    val cards: List<CardDto>, val creator: String?,
)

@Serializable
data class PlayerDto(
    val id: Int, val username: String, val addresses: List<String>,
    val xp_level: Int, val total_xp: Int, val xp_to_next: Int,
    val won_matches: Int, val lost_matches: Int,
    val rank_level: Int, val rank_title: String, val rating: Double, val last_match_at: String?,
)

@Serializable
data class LinkedProfileDto(val uid: String, val providerId: String, val player_linked: PlayerDto)

@Serializable
data class PlayerInfoDto(
    val user_id: Int, val username: String, val deckName: String, val god: String,
    val god_info: GodDto, val god_power: CardDto, val health: Int, val cards: List<CardDto>,
)

@Serializable
data class MatchDto(
    val id: String, val matchResult: String, val playedAt: String, val endedAt: String,
    val timeElapsed: String, val duration: String, val total_rounds: Int, val game_mode: String,
    val player_info: List<PlayerInfoDto>,
)

/** One value of the winrate object, which is keyed by god id (death, deception, ... war). */
@Serializable
data class GodWinrateDto(
    val god: String, val god_info: GodDto, val losses: Int, val wins: Int,
    val winrate: Float, val lossrate: Float, val total: Int,
)

@Serializable
data class ErrorDto(val error: String)

// ---- Data-file records (gods.json, decks.json, players.json, matches.json) ----

@Serializable
data class GodRow(val id: String, val name: String, val description: String, val image_url: String, val god_powers: List<String>)

@Serializable
data class DeckCardRow(val id: String, val copies: Int)

@Serializable
data class DeckRow(
    val id: Int, val name: String, val description: String?, val creator: String?, val god: String,
    val deckstring: String, val price: Float, val price_usd: Float, val winrate: Float,
    val god_powers: List<String>, val cards: List<DeckCardRow>,
)

@Serializable
data class PlayerRow(
    val id: Int, val username: String, val addresses: List<String>, val xp_level: Int, val total_xp: Int,
    val xp_to_next: Int, val rank_level: Int, val rank_title: String, val rating: Double,
)

/** One side of a match: who played, with which god, deck, god power and cards, and the health left. */
@Serializable
data class SideRow(val player: Int, val god: String, val deck: String, val god_power: String, val cards: List<String>, val health: Int)

/** [hoursAgo] is when the match started, counted back from the moment a request is served. */
@Serializable
data class MatchRow(
    val id: String, val hoursAgo: Double, val durationSeconds: Int, val rounds: Int, val mode: String,
    val winner: String, // "a", "b" or "draw"
    val a: SideRow, val b: SideRow,
)
