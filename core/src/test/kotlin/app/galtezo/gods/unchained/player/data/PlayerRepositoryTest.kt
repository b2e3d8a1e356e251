/*
 * Runs PlayerRepository against TestBackend through a new TestApp for each test, since JUnit makes
 * a new instance per test method. It checks that username search returns the expected players with
 * their fields, and that favourites are added, listed in the order they were added, and removed.
 */
package app.galtezo.gods.unchained.player.data

import app.galtezo.gods.unchained.player.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerRepositoryTest {
    private val repository = TestApp().players

    @Test
    fun searchFindsPlayersByNameWithTheirFields() = runBlocking {
        val found = repository.searchPlayerByUsername("night").getOrThrow()
        // Compared as sets, so the order in which search returns the two players does not matter
        // here.
        assertEquals(setOf("NightOwl", "nightshade_99"), found.map { it.username }.toSet())
        val owl = found.first { it.username == "NightOwl" }
        assertEquals("1001", owl.id)
        assertEquals(listOf(42, 18450, 9), listOf(owl.level, owl.totalXp, owl.rank.level))
        assertEquals(1, owl.wallets.size)
        // Only bounds the game count to 1..34 rather than pinning exact wins and losses.
        assertTrue(owl.winrate.wins + owl.winrate.losses in 1..34 && owl.lastMatchAt != null)
    }

    @Test
    fun favouritesAreAddedListedAndRemoved() = runBlocking {
        assertEquals(emptyList<String>(), repository.getFavoritePlayers().getOrThrow())
        repository.addPlayerToFavorites("1007")
        repository.addPlayerToFavorites("1001")
        // The order follows the order of adding: 1007 was added first and comes back first as Vex.
        assertEquals(listOf("Vex", "NightOwl"), repository.getFavoritePlayers().getOrThrow().map { it.username })
        repository.removePlayerFromFavorites("1007")
        // Removing 1007 leaves only 1001 of the two.
        assertEquals(listOf("1001"), repository.getFavoritePlayers().getOrThrow().map { it.id })
    }
}
