/*
 * Defines the analytics events for player-list actions, each an AmplitudeAndFirebaseEvent that
 * supplies an event name and a parameter map. The two profile events copy their three string
 * fields straight into the map. The favourite and details events take a ListPlayer and send its
 * username, id and first wallet. Every params map is built once, when the event is constructed.
 */
package app.galtezo.gods.unchained.player.data.analytics

import app.galtezo.gods.unchained.player.ListPlayer

import com.galtezo.mgframework.meta.analytics.core.AmplitudeAndFirebaseEvent

/**
 * Being sealed, every subtype is declared here, so a when over these events can be exhaustive.
 */
sealed class PlayerListAnalyticEvents : AmplitudeAndFirebaseEvent {
    data class DidAddOwnGameProfile(
        val walletAddress: String,
        val playerId: String,
        val username: String
    ) : PlayerListAnalyticEvents() {
        override val name: String = "didAddOwnGameProfile"
        override val params: Map<String, Any> = mapOf(
            "username" to username,
            "player_id" to playerId,
            "wallet_address" to walletAddress
        )
    }

    /**
     * The map uses the same three keys as DidAddOwnGameProfile, even though the constructor lists
     * its parameters in a different order.
     */
    data class DidUnlinkGameProfile(
        val walletAddress: String,
        val username: String,
        val playerId: String
    ) : PlayerListAnalyticEvents() {
        override val name: String = "didUnlinkGameProfile"
        override val params: Map<String, Any> = mapOf(
            "username" to username,
            "player_id" to playerId,
            "wallet_address" to walletAddress
        )
    }

    data class DidFavPlayer(val player: ListPlayer, val favCount: Int) : PlayerListAnalyticEvents() {
        override val name: String = "didFavPlayer"
        override val params: Map<String, Any> = buildMap {
            // Only the first wallet is sent: wallets ["a", "b"] gives "a". An empty list adds no
            // key, so the map never holds a null value.
            player.wallets.firstOrNull()?.let { wallet -> put("wallet_address", wallet) }
            put("username", player.username)
            put("player_id", player.id)
            // favCount is sent as given and not computed here; the key name marks it as the count
            // after adding.
            put("fav_count_after_addition", favCount)
        }
    }

    data class DidRemoveFavPlayer(val player: ListPlayer, val favCount: Int) : PlayerListAnalyticEvents() {
        override val name: String = "didRemoveFavPlayer"
        override val params: Map<String, Any> = buildMap {
            player.wallets.firstOrNull()?.let { wallet -> put("wallet_address", wallet) }
            put("username", player.username)
            put("player_id", player.id)
            put("fav_count_after_removal", favCount)
        }
    }

    data class DidTapPlayerDetails(
        val player: ListPlayer,
        val itsMe: Boolean,
        val itsFaved: Boolean
    ) : PlayerListAnalyticEvents() {
        override val name: String = "didTapPlayerDetails"
        /**
         * Like the favourite events above, the address is left out when the player has no wallet.
         */
        override val params: Map<String, Any> = buildMap {
            player.wallets.firstOrNull()?.let { wallet -> put("wallet_address", wallet) }
            put("username", player.username)
            put("player_id", player.id)
            // Both flags go in as Boolean values, not strings.
            put("its_me", itsMe)
            put("its_faved", itsFaved)
        }

        enum class From {
            SearchList
        }
    }
}
