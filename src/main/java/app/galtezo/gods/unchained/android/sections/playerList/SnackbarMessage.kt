package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.ListPlayer

/**
 * Snackbar messages specific to the player list screen.
 */
internal sealed class SnackbarMessage {

    /**
     * Singleton with no payload.
     */
    object UnlinkedProfile : SnackbarMessage()

    /**
     * Carries the removed player; equal messages need an equal player.
     */
    data class RemovedFromFavorites(val player: ListPlayer) : SnackbarMessage()
}
