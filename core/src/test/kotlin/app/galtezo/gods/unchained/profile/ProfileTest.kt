/*
 * Drives ProfileState.reducer with the production profile environment. With no link, the profile
 * becomes Empty and can search for the user's own player. Linking, fetching again in a second
 * store and unlinking keep the store, the server and the tracker in step. empty() waits for an
 * Empty state whose search has settled and returns the inner EmptyProfileState. query sends a
 * ChangeQuery into the empty-profile child.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.TestApp
import app.galtezo.gods.unchained.player.await
import app.galtezo.gods.unchained.player.awaitServer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built here
class ProfileTest {
    private val app = TestApp()
    private val store = Store(ProfileState.Loading, ProfileState.reducer, app.profile)
    /**
     * Waits until results are not Loading, so callers see a finished search; the cast follows from
     * the condition.
     */
    private fun empty() = store.await { it is ProfileState.Empty && it.state.results !is Resource.Loading }.let { (it as ProfileState.Empty).state }
    private fun query(q: String) = store.send(ProfileAction.EmptyProfile(EmptyProfileAction.ChangeQuery(q)))

    @Test
    fun withNoLinkTheProfileIsEmptyAndSearchesOwnPlayer() {
        store.send(ProfileAction.FetchLinkedProfile)
        // Fetching with no link on the server ends in Empty with a default EmptyProfileState.
        assertEquals(EmptyProfileState(), empty())
        query("night")
        val several = empty()
        assertEquals(listOf("NightOwl", "nightshade_99"), (several.results as Resource.Success).data.map { it.username })
        // Two matches show the several-results hint; the exact query "NightOwl" below turns it
        // off.
        assertEquals(true, several.showSeveralResultsHint)
        query("NightOwl")
        assertEquals(false, empty().showSeveralResultsHint)
    }

    @Test
    fun linkThenFetchThenUnlink() {
        val owl = app.player("NightOwl")
        store.send(ProfileAction.SetProfileAsEmpty)
        store.send(ProfileAction.EmptyProfile(EmptyProfileAction.LinkPlayer(owl)))
        // The store is Linked with the player at once, before the server confirms.
        assertEquals(owl, (store.currentState as ProfileState.Linked).state.player)
        awaitServer({ app.profiles.getLinkedProfile().getOrNull()?.linkedPlayer?.id }) { it == owl.id }
        // Waits for both child loads, match stats and winrates, before checking tracking.
        store.await { it is ProfileState.Linked && it.state.matchStats.matches.isNotEmpty() && it.state.winrateStats.winrates is Resource.Success }
        assertEquals(owl.id, app.tracker.await("didAddOwnGameProfile")["player_id"])

        // A second store over the same environment reads the link from the server and marks the
        // player as the user's own.
        val fetched = Store(ProfileState.Loading, ProfileState.reducer, app.profile)
        fetched.send(ProfileAction.FetchLinkedProfile)
        val linked = fetched.await { it is ProfileState.Linked && it.state.matchStats.matches.isNotEmpty() } as ProfileState.Linked
        assertEquals(owl.id to true, linked.state.player.id to linked.state.playerIsMyself)

        store.send(ProfileAction.UnlinkProfile)
        // Unlinking empties the state at once; the server then reports no linked profile.
        assertEquals(ProfileState.Empty(EmptyProfileState()), store.currentState)
        awaitServer({ app.profiles.getLinkedProfile().isFailure }) { it }
        assertEquals(owl.id, app.tracker.await("didUnlinkGameProfile")["player_id"])
    }

    @Test
    fun aPlayerWithoutWalletsIsLinkedAndTracked() {
        // With no wallets, both link and unlink events still carry the player id.
        val owl = app.player("NightOwl").copy(wallets = emptyList())
        store.send(ProfileAction.SetProfileAsEmpty)
        store.send(ProfileAction.EmptyProfile(EmptyProfileAction.LinkPlayer(owl)))
        assertEquals(owl.id, app.tracker.await("didAddOwnGameProfile")["player_id"])
        store.send(ProfileAction.UnlinkProfile)
        assertEquals(owl.id, app.tracker.await("didUnlinkGameProfile")["player_id"])
    }
}
