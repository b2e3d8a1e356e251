/*
 * Forwards each player query and favourite change unchanged to the remote datasource; reads pass
 * its Result through, while writes return Unit.
 */
package app.galtezo.gods.unchained.player.data

import app.galtezo.gods.unchained.player.ListPlayer

class PlayerRepository(private val remoteDatasource: PlayerRemoteDatasource) {

  /**
   * Get the user's favourite players.
   */
  suspend fun getFavoritePlayers(): Result<List<ListPlayer>> {
    return remoteDatasource.getFavoritePlayers()
  }

  /**
   * Search for a player by their username.
   */
  suspend fun searchPlayerByUsername(username: String): Result<List<ListPlayer>> {
    return remoteDatasource.searchPlayerByUsername(username)
  }

  /**
   * Returns normally even if the request fails, because the datasource discards the error; removal
   * below behaves the same way.
   */
  suspend fun addPlayerToFavorites(id: String) {
    remoteDatasource.addPlayerToFavorites(id)
  }

  suspend fun removePlayerFromFavorites(id: String) {
    remoteDatasource.removePlayerFromFavorites(id)
  }
}
