/*
 * Defines the app-wide action type: a navigation case plus one wrapper case per feature, each
 * carrying that feature's own action. The companion's prisms pair every wrapper with a way to wrap
 * a feature action into AppAction and to pull it back out.
 */
package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.ProfileAction
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.features.auth.core.AuthAction

sealed interface AppAction {
    data class SetNavigation(val route: AppRoute) : AppAction

    data class CardGallery(val action: CardGalleryAction) : AppAction

    data class MetaDecks(val action: DecksAction) : AppAction

    data class PlayerList(val action: PlayerListAction) : AppAction

    data class Auth(val action: AuthAction) : AppAction

    data class Profile(val action: ProfileAction) : AppAction

    /**
     * Each getter builds a new Prism on every access. The embed lambda wraps a child action, and
     * extract uses a safe cast, so any other case yields null: cardGallery's extract given
     * SetNavigation(AppRoute.Decks) returns null.
     */
    companion object {
        val cardGallery
            get() = Prism<AppAction, CardGalleryAction>(
                embed = { CardGallery(it) },
                extract = { action -> (action as? CardGallery)?.action },
            )

        val metaDecks
            get() = Prism<AppAction, DecksAction>(
                embed = { MetaDecks(it) },
                extract = { action -> (action as? MetaDecks)?.action },
            )

        val playerList
            get() = Prism<AppAction, PlayerListAction>(
                embed = { PlayerList(it) },
                extract = { action -> (action as? PlayerList)?.action },
            )

        val auth
            get() = Prism<AppAction, AuthAction> (
                embed = { Auth(it) },
                extract = { action -> (action as? Auth)?.action },
            )

        val profile
            get() = Prism<AppAction, ProfileAction>(
                embed = { Profile(it) },
                extract = { action -> (action as? Profile)?.action },
            )
    }
}
