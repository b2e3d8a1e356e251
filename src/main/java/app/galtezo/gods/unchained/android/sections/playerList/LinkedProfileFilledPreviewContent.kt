/*
 * Renders PlayerListLinkedProfileView with fixed fake data for previews: a store holding
 * ProfileState.Linked for the one-wallet fake player, with an empty reducer.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import androidx.compose.ui.Modifier

internal val linkedProfileFilledPreviewContent: @Composable () -> Unit =
    @Composable {
        // Binding.constant(null) supplies a fixed null value, the empty lambda makes the callback
        // do nothing, and the bare Modifier adds no layout changes.
        PlayerListLinkedProfileView(
            Store(
                ProfileState.Linked(
                    PlayerDetailState(FakeListPlayerObjectMother.oneWalletUser, false, true)
                ),
                Reducer.empty(),
                Unit
            ),
            Binding.constant(null),
            {},
            Modifier
        )
    }
