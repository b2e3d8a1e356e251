/*
 * Uses the matches repository from TestApp for one player id. It checks that matches come in
 * pages, newest first, with no overlap between pages, and that god winrates depend on the
 * requested timeframe.
 */
package app.galtezo.gods.unchained.matches.data

import app.galtezo.gods.unchained.player.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchesRepositoryTest {
    private val repository = TestApp().matches

    @Test
    fun matchesComePagedNewestFirstUntilTheLastPage() = runBlocking {
        // Page indexes start at 0 with page size 20: the pages give 20, 14 and 0 matches, 34 in
        // total; a page past the end is empty.
        val pages = (0..2).map { repository.getMatchesForPlayer("1001", it, 20).getOrThrow() }
        assertEquals(listOf(20, 14, 0), pages.map { it.size })
        val all = pages.flatten()
        // All 34 ids are distinct, so pages do not overlap.
        assertEquals(34, all.map { it.id }.distinct().size)
        assertEquals(all.sortedByDescending { it.timestamps.playedAt }, all)
        // In each match the requested player comes first, of exactly two players.
        assertTrue(all.all { m -> m.playerInfo.first().userId == "1001" && m.playerInfo.size == 2 })
    }

    @Test
    fun winratesCoverOnlyTheTimeframe() = runBlocking {
        val week = repository.getGodsWinratesForPlayer("1001", 7).getOrThrow()
        // A timeframe of 0 covers all matches, while 7 covers only part of them.
        val ever = repository.getGodsWinratesForPlayer("1001", 0).getOrThrow()
        assertEquals(listOf("magic", "nature"), ever.map { it.id })
        assertEquals(34, ever.sumOf { it.total })
        assertTrue(week.sumOf { it.total } in 1 until 34)
        // Each winrate equals wins times 100 over total, within 0.05.
        ever.forEach { assertEquals(it.wins * 100f / it.total, it.winrate, 0.05f) }
    }
}
