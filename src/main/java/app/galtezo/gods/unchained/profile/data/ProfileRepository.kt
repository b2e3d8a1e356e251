/*
 * Forwards each call unchanged to ProfileRemoteDatasource, so getLinkedProfile yields its Result,
 * while linkPlayer and unlinkPlayer return Unit with failures already swallowed.
 */
package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.profile.LinkedProfile

class ProfileRepository(
    private val remoteDatasource: ProfileRemoteDatasource,
) {
    suspend fun getLinkedProfile(): Result<LinkedProfile> =
        remoteDatasource.getLinkedProfile()

    suspend fun linkPlayer(playerId: String) =
        remoteDatasource.linkPlayer(playerId)

    suspend fun unlinkPlayer(playerId: String) =
        remoteDatasource.unlinkPlayer(playerId)
}
