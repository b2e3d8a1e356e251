/*
 * Renders Page over a Store built from a fixed PlayerListState, so the player list screen can be
 * previewed with sample data. In that state the linked profile is still loading, two fake favorite
 * players are listed, and the favorites load holds an Error.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.profile.ProfileState

import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * The state pairs a filled favorites list with an Error resource, so both are shown at once. The
 * first fake player is copied with a long replacement id, and copy keeps its other fields from
 * oneWalletUser.
 */
internal val playerListPagePreview: @Composable () -> Unit
    get() = {
        Page(
            store = Store(
                initialState = PlayerListState(
                    linkedProfile = ProfileState.Loading,
                    favoritePlayers = listOf(
                        FakeListPlayerObjectMother.oneWalletUser.copy(id = "Onsdnkonskodnofnskodbnakonakdoabndoaibfnaobfnabfaofb"),
                        FakeListPlayerObjectMother.twoWalletsUser,
                    ),
                    favoritePlayersLoadingState = Resource.Error(Exception()),
                ),
                reducer = Reducer.empty(),
                environment = Unit,
            ),
        )
    }
