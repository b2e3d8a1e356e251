/*
 * Passes deck-detail lookups straight to the remote data source and returns its Result unchanged,
 * with no caching or extra mapping.
 */
package app.galtezo.gods.unchained.decks.detail.data

import app.galtezo.gods.unchained.decks.detail.DeckDetail

class DeckDetailRepository(
    private val remoteDataSource: DeckDetailRemoteDataSource,
) {
    suspend fun getDeckDetail(id: Int): Result<DeckDetail> = remoteDataSource.getDeckDetail(id)
}
