// Stand-in for the app's backend (the real one can't be had): the work behind each endpoint, done
// over the data files in src/main/resources: search, paging, winrates over the last N days, and the
// favourites and linked profile kept in memory per user token. The data files name images by their
// path on this server (see StubServer), which [baseUrl] turns into full URLs.
package app.galtezo.gods.unchained.stub

import kotlinx.serialization.json.Json
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Ends a request with [status] and a JSON `{"error": message}` body. */
class HttpError(val status: Int, message: String) : Exception(message)

class Backend(private val baseUrl: String) {
    private val json = Json { ignoreUnknownKeys = true }
    private inline fun <reified T> load(name: String): T =
        json.decodeFromString(Backend::class.java.getResource("/$name")?.readText() ?: error("missing data file $name"))

    /** Every card, god powers included (type "god power", collectable false). */
    val cards: List<CardDto> = load<List<CardDto>>("cards.json")
        .map { it.copy(image_url = baseUrl + it.image_url, artwork_image_url = baseUrl + it.artwork_image_url) }
    private val cardById = cards.associateBy { it.id }
    val gods: List<GodDto> = load<List<GodRow>>("gods.json")
        .map { GodDto(it.id, it.name, it.description, baseUrl + it.image_url, it.god_powers.map(::card)) }
    private val godById = gods.associateBy { it.id }
    private val decks: List<DeckRow> = load("decks.json")
    private val players: List<PlayerRow> = load("players.json")
    private val playerById = players.associateBy { it.id }
    private val matches: List<MatchRow> = load<List<MatchRow>>("matches.json").sortedBy { it.hoursAgo } // newest first

    private val favorites = HashMap<String, LinkedHashSet<Int>>() // token -> player ids, in the order added
    private val linked = HashMap<String, Int>() // token -> linked player id

    init { // fail at start, not mid-request, if a data file names something that isn't there
        decks.forEach { d -> god(d.god); d.god_powers.forEach(::card); d.cards.forEach { card(it.id) } }
        matches.forEach { m -> listOf(m.a, m.b).forEach { s -> playerRow(s.player); god(s.god); card(s.god_power); s.cards.forEach(::card) } }
    }

    private fun card(id: String) = cardById[id] ?: error("data files: unknown card $id")
    private fun god(id: String) = godById[id] ?: error("data files: unknown god $id")
    private fun playerRow(id: Int) = playerById[id] ?: error("data files: unknown player $id")
    private fun player(id: String) = id.toIntOrNull()?.let(playerById::get) ?: throw HttpError(404, "no player $id")

    // ---- Decks ----

    fun metaDecks(): List<DeckDto> = decks.sortedByDescending { it.winrate }.map { d ->
        fun count(type: String) = d.cards.filter { card(it.id).type == type }.sumOf { it.copies }
        DeckDto(d.id, d.deckstring, d.name, d.description, d.price, d.price_usd, d.winrate, god(d.god),
            count("creature"), count("spell"), count("relic"), d.creator)
    }

    fun deckDetail(id: String): DeckDetailDto {
        val d = decks.find { it.id.toString() == id } ?: throw HttpError(404, "no deck $id")
        val cards = d.cards.flatMap { c -> List(c.copies) { card(c.id) } } // one entry per copy
        return DeckDetailDto(d.id, d.deckstring, d.name, d.description, d.price, d.winrate, god(d.god),
            d.god_powers.map(::card), cards, d.creator)
    }

    // ---- Players and matches ----

    private fun MatchRow.startedAt(now: Instant) = now.minusMillis((hoursAgo * 3_600_000).toLong())
    private fun MatchRow.sideOf(id: Int) = if (a.player == id) a else b
    private fun MatchRow.resultFor(id: Int) = when {
        winner == "draw" -> "Draw"
        (winner == "a") == (a.player == id) -> "Victory"
        else -> "Defeat"
    }
    private fun matchesOf(id: Int) = matches.filter { it.a.player == id || it.b.player == id }

    private fun PlayerRow.toDto(now: Instant): PlayerDto {
        val mine = matchesOf(id)
        return PlayerDto(id, username, addresses, xp_level, total_xp, xp_to_next,
            mine.count { it.resultFor(id) == "Victory" }, mine.count { it.resultFor(id) == "Defeat" },
            rank_level, rank_title, rating, mine.firstOrNull()?.let { stamp(it.startedAt(now)) })
    }

    /**
     * Case-insensitive substring match on the username; a missing or blank query lists everyone. A
     * query that matches nobody is a 404, which the app shows as its "no player found" text.
     */
    fun searchPlayers(q: String?, now: Instant): List<PlayerDto> =
        players.filter { q.isNullOrBlank() || it.username.contains(q.trim(), ignoreCase = true) }.map { it.toDto(now) }
            .ifEmpty { throw HttpError(404, "no player matches $q") }

    /** Page [page] (0-based, as the app's PaginationState(0) starts) of the player's matches, newest first. */
    fun matchesPage(playerId: String, page: Int, pageSize: Int, now: Instant): List<MatchDto> {
        val p = player(playerId)
        if (page < 0 || pageSize !in 1..200) throw HttpError(400, "page must be >= 0 and pageSize 1..200")
        return matchesOf(p.id).drop(page * pageSize).take(pageSize).map { m ->
            val start = m.startedAt(now)
            val me = m.sideOf(p.id)
            val other = if (me === m.a) m.b else m.a
            MatchDto(m.id, m.resultFor(p.id), stamp(start), stamp(start.plusSeconds(m.durationSeconds.toLong())),
                dayLabel(start, now), m.durationSeconds.toString(), m.rounds, m.mode,
                listOf(me, other).map { s ->
                    PlayerInfoDto(s.player, playerRow(s.player).username, s.deck, s.god, god(s.god), card(s.god_power),
                        s.health, s.cards.map(::card))
                })
        }
    }

    /** Per god the player played, over matches started in the last [days] days (0 = all). */
    fun winrates(playerId: String, days: Int, now: Instant): Map<String, GodWinrateDto> {
        val p = player(playerId)
        if (days < 0) throw HttpError(400, "days must be >= 0")
        val since = if (days == 0) Instant.MIN else now.minus(Duration.ofDays(days.toLong()))
        val byGod = matchesOf(p.id).filter { !it.startedAt(now).isBefore(since) }.groupBy { it.sideOf(p.id).god }
        return byGod.keys.sorted().associateWith { g ->
            val results = byGod.getValue(g).map { it.resultFor(p.id) }
            val wins = results.count { it == "Victory" }
            val losses = results.count { it == "Defeat" }
            fun pct(n: Int) = Math.round(n * 1000.0 / results.size) / 10f // percent, one decimal; draws count in total
            GodWinrateDto(g, god(g), losses, wins, pct(wins), pct(losses), results.size)
        }
    }

    // ---- Per-token state ----

    fun favorites(token: String, now: Instant): List<PlayerDto> =
        synchronized(this) { favorites[token].orEmpty().toList() }.map { playerRow(it).toDto(now) }

    fun setFavorite(token: String, playerId: String, on: Boolean) {
        val id = player(playerId).id
        synchronized(this) { favorites.getOrPut(token, ::LinkedHashSet).apply { if (on) add(id) else remove(id) } }
    }

    fun profile(token: String, now: Instant): LinkedProfileDto {
        val id = synchronized(this) { linked[token] } ?: throw HttpError(404, "no profile linked")
        return LinkedProfileDto(uidOf(token), "anonymous", playerRow(id).toDto(now))
    }

    fun link(token: String, playerId: String) {
        val id = player(playerId).id
        synchronized(this) { linked[token] = id }
    }

    fun unlink(token: String, playerId: String) {
        val id = player(playerId).id
        synchronized(this) { if (linked[token] == id) linked.remove(token) else throw HttpError(404, "player $id is not linked") }
    }

    private companion object {
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        fun stamp(t: Instant): String = STAMP.format(t)

        /** The day header the match list groups by: Today, Yesterday or "N days ago" (UTC dates). */
        fun dayLabel(t: Instant, now: Instant): String =
            when (val d = ChronoUnit.DAYS.between(t.atZone(ZoneOffset.UTC).toLocalDate(), now.atZone(ZoneOffset.UTC).toLocalDate())) {
                0L -> "Today"
                1L -> "Yesterday"
                else -> "$d days ago"
            }

        fun uidOf(token: String): String = MessageDigest.getInstance("SHA-256").digest(token.toByteArray())
            .take(10).joinToString("") { "%02x".format(it) }
    }
}
