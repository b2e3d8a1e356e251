/*
 * Builds the search profile page for a navigation binding; LinkedProfileNavigation passes it as
 * its NavigationLink destination, and the page gets a store derived through
 * EmptyProfileToPlayerListAction.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.android.sections.profile.searchProfile.SearchProfilePage
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.EmptyProfileState
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.identity
import com.galtezo.mgframework.compose.architecture.Binding

internal class SearchProfilePageFactory(
    private val store: Store<EmptyProfileState, PlayerListAction>
): (Binding<Boolean>) -> SearchProfilePage {
    /**
     * identity leaves EmptyProfileState unchanged, while each EmptyProfileAction is wrapped as
     * PlayerListAction.Profile(ProfileAction.EmptyProfile(action)) for the parent store.
     */
    override fun invoke(navBinding: Binding<Boolean>) = SearchProfilePage(
        store.derived(
            ::identity,
            EmptyProfileToPlayerListAction
        ),
        navBinding = navBinding
    )
}
