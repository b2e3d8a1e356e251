/*
 * Extracts a player's id, widened to Any, as a reusable stateless function object.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import app.galtezo.gods.unchained.player.ListPlayer

internal object PlayerIdSelector: Function1<ListPlayer, Any> {
    override fun invoke(player: ListPlayer): Any {
        return player.id
    }

}
