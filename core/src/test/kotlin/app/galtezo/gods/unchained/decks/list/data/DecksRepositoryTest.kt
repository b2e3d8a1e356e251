/*
 * Calls DecksRepository and DeckDetailRepository over one TestBackend client. It checks the meta
 * decks' order and one deck's fields, then deck 3's detail as models.
 */
package app.galtezo.gods.unchained.decks.list.data

import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DecksRepositoryTest {
    private val client = TestBackend.httpClient()

    @Test
    fun metaDecksAndADeckDetailComeFromTheServerAsModels() = runBlocking {
        val decks = DecksRepository(DeckRemoteDataSource(client, TestBackend.baseUrl)).getMetaDecks().getOrThrow()
        // The repository keeps the order the server sends; it does not sort by id.
        assertEquals(listOf(1, 2, 3, 5, 4, 6), decks.map { it.id })
        val dawn = decks.first { it.id == 4 }
        // An empty creator maps to an empty string, not null.
        assertEquals(listOf("GU1-LGT-1H6N8C", "", "light"), listOf(dawn.deckString, dawn.creator, dawn.god.id))
        // Deck 4 has 7 creatures, no spells and 4 relics.
        assertEquals(Triple(7, 0, 4), Triple(dawn.creatures, dawn.spells, dawn.relics))

        val detail = DeckDetailRepository(DeckDetailRemoteDataSource(client, TestBackend.baseUrl)).getDeckDetail(3).getOrThrow()
        // An empty description likewise stays an empty string.
        assertEquals(listOf("Ashen Return", "", "GU1-DTH-9F5V2B"), listOf(detail.name, detail.description, detail.deckString))
        assertEquals(listOf("gp-death-1", "gp-death-2"), detail.godPowers.map { it.id })
        // Deck 3's detail has 10 card entries.
        assertEquals(10, detail.cards.size)
    }
}
