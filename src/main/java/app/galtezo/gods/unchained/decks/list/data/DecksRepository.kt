/*
 * Passes meta deck requests straight to the remote data source and returns its Result unchanged.
 */
package app.galtezo.gods.unchained.decks.list.data

import app.galtezo.gods.unchained.decks.list.Deck

class DecksRepository(
    private val dataSource: DeckRemoteDataSource,
) {
    suspend fun getMetaDecks(): Result<List<Deck>> = dataSource.getMetaDecks()
}
