package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.profile.EmptyProfileState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.NavigationLink

/**
 * Opens the search page when the binding holds the LinkedProfile tag. The factory receives a
 * Binding<Boolean> for that page. The link content is the dashed link card.
 */
@Composable
internal fun LinkedProfileNavigation(
    store: Store<EmptyProfileState, PlayerListAction>,
    navigationBinding: Binding<PlayerListRoute.Tag?>
) = NavigationLink(
    tag = PlayerListRoute.Tag.LinkedProfile,
    selection = navigationBinding,
    destination = SearchProfilePageFactory(store),
    content = linkProfileCardContent
)
