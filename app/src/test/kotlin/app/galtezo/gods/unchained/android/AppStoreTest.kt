/*
 * Checks the app store MainActivity gets from Hilt, running against the StubServer. One test
 * counts how often the card list enters Loading across the activity's lifecycle, and checks that
 * the token stops following sign-ins after destroy. The other test shows that a feature view store
 * and the activity's store act on one shared state.
 */
package app.galtezo.gods.unchained.android

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.galtezo.gods.unchained.AppRoute
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.awaitUntil
import app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryViewStore
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.Resource as CardsResource
import app.galtezo.gods.unchained.decks.list.Resource as DecksResource
import app.galtezo.gods.unchained.profile.ProfileState
import app.galtezo.gods.unchained.stub.StubServer
import com.badoo.reaktive.observable.subscribe
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.features.auth.core.AuthAction
import app.galtezo.gods.unchained.AppAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app store as Hilt builds it for MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppStoreTest {
    companion object {
        init {
            // Runs once when the class loads, before any test starts the activity, so the base URL
            // is already set when the app is built.
            System.setProperty("api.baseUrl", StubServer.start().baseUrl)
        }
    }

    /**
     * Profile only has to leave Loading, so any settled profile state passes, while the other four
     * slices must be Success.
     */
    private fun AppState.allLoaded() = cardGallery.cards is CardsResource.Success<*> &&
        cardGallery.gods is CardsResource.Success<*> && metaDecks.decks is DecksResource.Success<*> &&
        playerList.favoritePlayersLoadingState is Resource.Success<*> && profile !is ProfileState.Loading

    @Test
    fun theTokenArrivesAndAllFiveSlicesLoadOnce_untilTheActivityIsDestroyed() {
        // Only create(), so the subscription below is attached before start and resume set the
        // loading in motion.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val store = controller.get().store
        var cardLoads = 0
        var loading = false
        store.state.subscribe {
            // Counts entries into Loading, not Loading emissions: a run Loading, Loading, Success
            // adds one, and a later Loading would add a second.
            if (!loading && it.cardGallery.cards is CardsResource.Loading) cardLoads++
            loading = it.cardGallery.cards is CardsResource.Loading
        }
        controller.start().resume()
        awaitUntil { store.currentState.allLoaded() }
        assertNotNull(store.currentState.authState.token)

        // A second start of the token observation must not fetch the cards again, so the count
        // stays at 1.
        store.send(AppAction.Auth(AuthAction.StartObservingAuthToken))
        // The sleep gives background work time to finish, and idling the main looper then delivers
        // whatever it posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cardLoads)

        // After the activity is destroyed, a new anonymous sign-in must leave the store's token as
        // it was.
        controller.pause().stop().destroy()
        val token = store.currentState.authState.token
        Firebase.auth.signInAnonymously()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(token, store.currentState.authState.token)
    }

    @Test
    fun featureStoresShareTheAppState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Resolved through the activity's Hilt factory, the gallery store writes into the same
        // AppState the activity reads.
        val gallery = ViewModelProvider(activity)[CardGalleryViewStore::class.java]
        gallery.send(CardGalleryAction.ChangeQuery("dragon"))
        assertEquals("dragon", activity.store.currentState.cardGallery.filters.query)
        activity.store.send(AppAction.SetNavigation(AppRoute.Decks))
        assertSame(AppRoute.Decks, activity.store.currentState.currentRoute)
    }
}
