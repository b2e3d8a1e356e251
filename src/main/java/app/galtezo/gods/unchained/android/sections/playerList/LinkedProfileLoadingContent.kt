package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store

/**
 * Spinner shown while the linked profile loads; the Loading store carries nothing to read.
 */
internal val linkedProfileLoadingContent: @Composable Store<ProfileState.Loading, PlayerListAction>.() -> Unit =
    @Composable {
        CircularProgressIndicator()
    }
