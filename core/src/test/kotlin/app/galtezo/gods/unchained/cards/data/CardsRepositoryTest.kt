/*
 * Calls CardsRepository over a TestBackend client and checks the mapping of cards and gods into
 * models. It covers god, rarity, type and set, a sell info that is present or null, and
 * collectable flags. It also checks the order of the gods and their god powers. A second test
 * points the repository at an address that does not answer and expects a failed Result instead of
 * an exception.
 */
package app.galtezo.gods.unchained.cards.data

import app.galtezo.gods.unchained.TestBackend
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardRarity
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.SellInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CardsRepositoryTest {
    /**
     * A new repository per call; baseUrl can be overridden to reach an address with no server.
     */
    private fun repository(baseUrl: String = TestBackend.baseUrl) =
        CardsRepository(CardsRemoteDatasource(TestBackend.httpClient(), baseUrl))

    @Test
    fun cardsAndGodsComeFromTheServerAsModels() = runBlocking {
        val cards = repository().getAllCards().getOrThrow()
        assertEquals(42, cards.size)
        val warden = cards.first { it.id == "101" }
        assertEquals(CardGod.Nature to CardRarity.Common, warden.god to warden.rarity)
        assertEquals(CardType.Creature("Wild") to "Core", warden.type to warden.set)
        assertEquals(SellInfo(0.0004f, "https://market.example/cards/101"), warden.sellInfo)
        assertNull(cards.first { it.id == "102" }.sellInfo)
        // The regular card 101 is collectable, while the god power card is not.
        assertEquals(true to false, warden.collectable to cards.first { it.id == "gp-war-1" }.collectable)

        val gods = repository().getAllGods().getOrThrow()
        assertEquals(listOf("nature", "war", "death", "light", "magic", "deception"), gods.map { it.id })
        // gods[1] is the war god in the order the server sends, with its two god powers.
        assertEquals(listOf("gp-war-1", "gp-war-2"), gods[1].godPowers.map { it.id })
        assertTrue(gods[1].godPowers.all { it.type == CardType.GodPower })
    }

    @Test
    fun aServerNotAnsweringGivesAFailureNotAThrow() = runBlocking {
        // Had getAllCards thrown instead of returning a failure, runBlocking would rethrow and the
        // test would fail.
        assertTrue(repository("http://127.0.0.1:1").getAllCards().isFailure)
    }
}
