/*
 * Hands card and god requests straight to the remote datasource and returns its Result as is, with
 * no caching or changes.
 */
package app.galtezo.gods.unchained.cards.data

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God

class CardsRepository(
    private val remoteDatasource: CardsRemoteDatasource
) {

    suspend fun getAllCards(): Result<List<Card>> = remoteDatasource.getAllCards()
    suspend fun getAllGods(): Result<List<God>> = remoteDatasource.getAllGods()
}
