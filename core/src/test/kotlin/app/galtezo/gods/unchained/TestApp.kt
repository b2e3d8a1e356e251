/*
 * Builds the app store by calling MainModule's providers by hand in dependency order, so core
 * tests get the same object graph without Hilt. Shared pieces are made once and passed to every
 * consumer. These are one tracker, one token manager and HTTP client, one player repository and
 * one player-detail environment, reused across the profile, player-list and search environments.
 */
package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.android.modules.di.MainModule
import com.galtezo.mgframework.architecture.Store
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.robolectric.RuntimeEnvironment

/**
 * The app's store wired as Hilt wires it from MainModule's providers, against the stand-in backend,
 * signed in as a new anonymous user (so favourites and the linked profile start empty).
 */
object TestApp {
    fun appStore(): Store<AppState, AppAction> {
        // Set before any provider runs, so everything built below sees the StubServer's URL.
        System.setProperty("api.baseUrl", TestBackend.baseUrl)
        Firebase.auth.signInAnonymously()
        val m = MainModule()
        val app = RuntimeEnvironment.getApplication()
        val tracker = m.provideAnalyticsTracker(app)
        val tokens = m.provideAuthTokenManager()
        val http = m.provideHttpClient(tokens)
        val players = m.providePlayerRepository(m.providePlayerRemoteDatasource(http))
        val matches = m.provideMatchesRepository(m.provideMatchesRemoteDatasource(http))
        val detail = m.providePlayerDetailEnvironment(
            m.provideMatchStatsEnvironment(matches), m.provideGodsWinrateEnvironment(matches),
        )
        // One funnel id is handed to both the profile and the player-list environments.
        val funnel = m.provideAddGameProfileFunnelId()
        val profile = m.provideProfileEnvironment(
            m.provideEmptyProfileEnvironment(players), detail,
            m.provideProfileRepository(m.provideProfileRemoteDatasource(http)), tracker, funnel,
        )
        // Argument order follows provideAppEnvironment's parameters: gallery, player list, auth,
        // profile, meta decks.
        val environment = m.provideAppEnvironment(
            m.provideCardGalleryEnvironment(m.provideCardsRepository(m.provideCardsRemoteDatasource(http)), tracker),
            m.providePlayerListEnvironment(
                players, m.providePlayerSearchEnvironment(players, detail, tracker), detail, profile, tracker, funnel,
            ),
            m.provideAuthEnvironment(app, tracker, http, m.provideSyncFCMToken(http), tokens),
            profile,
            m.provideMetaDecksEnvironment(
                m.provideDecksRepository(m.provideDecksRemoteDataSource(http)),
                m.provideDeckDetailRepository(m.provideDeckDetailRemoteDataSource(http)),
                tracker,
            ),
        )
        return m.provideAppStore(environment)
    }
}
