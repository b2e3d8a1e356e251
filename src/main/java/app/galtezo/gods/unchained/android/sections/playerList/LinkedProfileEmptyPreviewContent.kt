package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galtezo.gods.unchained.profile.EmptyProfileState
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding

/**
 * Renders the linked-profile view in its Empty state, with an empty reducer and a constant null
 * binding.
 */
internal val linkedProfileEmptyPreviewContent: @Composable () -> Unit =
    @Composable {
        PlayerListLinkedProfileView(
            Store(ProfileState.Empty(EmptyProfileState()), Reducer.empty(), Unit),
            Binding.constant(null),
            {},
            Modifier
        )
    }
