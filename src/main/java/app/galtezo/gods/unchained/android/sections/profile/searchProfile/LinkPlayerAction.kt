/*
 * Click callback that links one chosen player to the profile by sending an action to the store,
 * then notifying the caller.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class LinkPlayerAction(
    private val store: ViewStore<EmptyProfileState, EmptyProfileAction>,
    private val player: ListPlayer,
    private val onLinkPlayer: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        store.send(EmptyProfileAction.LinkPlayer(player))
        // Runs only after send returns, so the store receives the action before the caller reacts
        // to it.
        onLinkPlayer()
    }
}
