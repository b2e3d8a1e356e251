/*
 * The loading preview: the linked-profile view built on a store that starts in Loading.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding

/**
 * Renders the linked-profile view in its Loading state.
 */
internal val linkedProfileLoadingPreviewContent: @Composable () -> Unit =
    @Composable {
        // No state comes in from outside: the binding is constant null and the callback does
        // nothing.
        PlayerListLinkedProfileView(
            Store(ProfileState.Loading, Reducer.empty(), Unit),
            Binding.constant(null),
            {},
            Modifier
        )
    }
