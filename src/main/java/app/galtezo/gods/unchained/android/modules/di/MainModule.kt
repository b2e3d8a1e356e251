/*
 * A Dagger module that builds the app's object graph, starting from one Ktor HttpClient that adds
 * the current auth token to each request. Remote datasources use that client together with
 * baseUrl, repositories wrap the datasources, and feature environments are built from the
 * repositories. Those environments nest into player-detail, profile and player-list environments,
 * which are gathered into AppEnvironment and from there into the app-wide Store. Four providers
 * are singletons: the analytics tracker, the token manager, the client and the store. Every other
 * provider runs again for each injection point, so each dependent receives its own repository or
 * environment instance.
 */
package app.galtezo.gods.unchained.android.modules.di

import android.app.Application
import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppEnvironment
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.card.gallery.CardGalleryEnvironment
import app.galtezo.gods.unchained.cards.data.CardsRemoteDatasource
import app.galtezo.gods.unchained.cards.data.CardsRepository
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import app.galtezo.gods.unchained.decks.list.DecksEnvironment
import app.galtezo.gods.unchained.decks.list.data.DeckRemoteDataSource
import app.galtezo.gods.unchained.decks.list.data.DecksRepository
import app.galtezo.gods.unchained.decks.list.meta.metaDecksProduction
import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment
import app.galtezo.gods.unchained.match.list.MatchesListEnvironment
import app.galtezo.gods.unchained.match.list.production
import app.galtezo.gods.unchained.matches.data.MatchesRemoteDatasource
import app.galtezo.gods.unchained.matches.data.MatchesRepository
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.data.PlayerRemoteDatasource
import app.galtezo.gods.unchained.player.data.PlayerRepository
import app.galtezo.gods.unchained.player.list.PlayerListEnvironment
import app.galtezo.gods.unchained.player.list.SearchPlayerEnvironment
import app.galtezo.gods.unchained.player.list.production
import app.galtezo.gods.unchained.profile.EmptyProfileEnvironment
import app.galtezo.gods.unchained.profile.ProfileEnvironment
import app.galtezo.gods.unchained.profile.data.ProfileRemoteDatasource
import app.galtezo.gods.unchained.profile.data.ProfileRepository
import app.galtezo.gods.unchained.profile.production
import app.galtezo.gods.unchained.reducer
import com.badoo.reaktive.coroutinesinterop.asObservable
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.features.auth.core.AuthEnvironment
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider
import com.galtezo.mgframework.meta.analytics.core.TrackActiveUserUseCase
import com.galtezo.mgframework.meta.notifications.core.SyncFCMToken
import com.galtezo.mgframework.meta.remote.FullAuthTokenManager
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The API's base URL is a setting: the system property `api.baseUrl`, by default the stand-in
 * backend on this machine.
 */
private val baseUrl: String
    get() = System.getProperty("api.baseUrl", "http://127.0.0.1:8086")

@Module
class MainModule {

    // This binds plain String and has no scope, so each injection gets a fresh random UUID. The
    // profile and player-list environments therefore receive different funnel ids, and any other
    // unqualified String injection in this graph resolves here too.
    @Provides
    fun provideAddGameProfileFunnelId(): String = UUID.randomUUID().toString()

    // No analytics service is part of this build, so events go to no provider.
    @Provides
    @Singleton
    fun provideAnalyticsTracker(application: Application): AnalyticsTracker = RootAnalyticsProvider(emptyList())

    // This is a singleton so the HttpClient's token plugin and AuthEnvironment's authToken stream
    // read the same manager.
    @Provides
    @Singleton
    fun provideAuthTokenManager(): FullAuthTokenManager = FullAuthTokenManager()

    // JSON bodies, and the signed-in user's current token as a bearer header on every request.
    @Provides
    @Singleton
    fun provideHttpClient(authTokenManager: FullAuthTokenManager): HttpClient = HttpClient(OkHttp) {
        // ignoreUnknownKeys lets responses carry fields the models do not declare without failing
        // decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        // The plugin hooks every request this client sends, including those from SyncFCMToken and
        // TrackActiveUserUseCase.
        install(createClientPlugin("AuthToken") {
            // The request suspends until currentToken emits a first value; when that value is
            // null, no Authorization header is set.
            onRequest { request, _ -> authTokenManager.currentToken.first()?.let { request.bearerAuth(it) } }
        })
    }

    // These two providers have no scope, so each injection builds a new instance around the shared
    // singleton client.
    @Provides
    fun provideSyncFCMToken(httpClient: HttpClient): SyncFCMToken = SyncFCMToken(httpClient)

    @Provides
    fun provideTrackActiveUserUseCase(httpClient: HttpClient): TrackActiveUserUseCase = TrackActiveUserUseCase(httpClient)

    // The app opens no sign-in flow of its own: only the token observation is live.
    @Provides
    fun provideAuthEnvironment(
        application: Application,
        analyticsTracker: AnalyticsTracker,
        httpClient: HttpClient,
        syncFCMToken: SyncFCMToken,
        authTokenManager: FullAuthTokenManager,
    ): AuthEnvironment = AuthEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        analyticsProvider = analyticsTracker,
        signInWithEmail = {},
        launchGoogleSignIn = Effect.none(),
        beginSignInWithLinkActivityFlow = Effect.none(),
        sendSignInLinkToEmail = {},
        sendEmailLoginVerificationEmail = {},
        loadUserWithLastLoggedInMethod = {},
        isSignInWithEmailLink = Firebase.auth::isSignInWithEmailLink,
        signInWithLink = { _, _ -> AuthEnvironment.SignInWithLinkResult.Fail },
        beginVerifyingEmail = {},
        authToken = authTokenManager.currentToken.asObservable(),
    )

    // baseUrl is a getter, so each datasource reads the system property when it is built; every
    // datasource here gets the shared client.
    @Provides
    fun provideCardsRemoteDatasource(httpClient: HttpClient) = CardsRemoteDatasource(httpClient, baseUrl)

    // Each repository wraps one datasource instance that is created for it alone.
    @Provides
    fun provideCardsRepository(datasource: CardsRemoteDatasource) = CardsRepository(datasource)

    // The card gallery environment gets the shared analytics tracker; the repository is built
    // fresh for it.
    @Provides
    fun provideCardGalleryEnvironment(repository: CardsRepository, analyticsTracker: AnalyticsTracker) =
        CardGalleryEnvironment.production(repository, analyticsTracker)

    // Deck detail and deck list datasources both use the same baseUrl and client.
    @Provides
    fun provideDeckDetailRemoteDataSource(httpClient: HttpClient) = DeckDetailRemoteDataSource(httpClient, baseUrl)

    @Provides
    fun provideDeckDetailRepository(remoteDataSource: DeckDetailRemoteDataSource) = DeckDetailRepository(remoteDataSource)

    // The deck list datasource is built the same way as the deck detail one, but as a separate
    // instance.
    @Provides
    fun provideDecksRemoteDataSource(httpClient: HttpClient) = DeckRemoteDataSource(httpClient, baseUrl)

    @Provides
    fun provideDecksRepository(dataSource: DeckRemoteDataSource) = DecksRepository(dataSource)

    // The meta decks environment draws on both the deck list and the deck detail repositories.
    @Provides
    fun provideMetaDecksEnvironment(
        decksRepository: DecksRepository,
        decksDetailRepository: DeckDetailRepository,
        analyticsTracker: AnalyticsTracker,
    ): DecksEnvironment = DecksEnvironment.metaDecksProduction(decksRepository, decksDetailRepository, analyticsTracker)

    // The matches datasource follows the same client and baseUrl pattern as the others.
    @Provides
    fun provideMatchesRemoteDatasource(httpClient: HttpClient) = MatchesRemoteDatasource(httpClient, baseUrl)

    // Both match environments below inject MatchesRepository, so each one gets its own repository
    // and datasource.
    @Provides
    fun provideMatchesRepository(datasource: MatchesRemoteDatasource) = MatchesRepository(datasource)

    // The list of matches for a player is built on the matches repository alone.
    @Provides
    fun provideMatchStatsEnvironment(matchesRepository: MatchesRepository): MatchesListEnvironment =
        MatchesListEnvironment.production(matchesRepository)

    // Gods win rates also come from the matches repository, through a separate instance.
    @Provides
    fun provideGodsWinrateEnvironment(matchesRepository: MatchesRepository): GodsWinrateEnvironment =
        GodsWinrateEnvironment.production(matchesRepository)

    // The Reaktive io and main schedulers are passed in directly. This environment is injected
    // into search, profile and player list, and each of them receives a new instance.
    @Provides
    fun providePlayerDetailEnvironment(
        matchesListEnvironment: MatchesListEnvironment,
        winrateEnvironment: GodsWinrateEnvironment,
    ) = PlayerDetailEnvironment(ioScheduler, mainScheduler, matchesListEnvironment, winrateEnvironment)

    // The player datasource follows the same client and baseUrl pattern.
    @Provides
    fun providePlayerRemoteDatasource(httpClient: HttpClient) = PlayerRemoteDatasource(httpClient, baseUrl)

    // PlayerRepository is injected into both the empty profile and player list environments, each
    // getting its own instance.
    @Provides
    fun providePlayerRepository(datasource: PlayerRemoteDatasource) = PlayerRepository(datasource)

    // Player search nests a player-detail environment so a found player can be opened.
    @Provides
    fun providePlayerSearchEnvironment(
        playerRepository: PlayerRepository,
        playerDetailEnvironment: PlayerDetailEnvironment,
        analyticsTracker: AnalyticsTracker,
    ): SearchPlayerEnvironment = SearchPlayerEnvironment.production(playerRepository, playerDetailEnvironment, analyticsTracker)

    // The empty profile environment needs only the player repository.
    @Provides
    fun provideEmptyProfileEnvironment(playerRepository: PlayerRepository): EmptyProfileEnvironment =
        EmptyProfileEnvironment.production(playerRepository)

    // Unlike the other datasources, this constructor takes baseUrl first and the client second.
    @Provides
    fun provideProfileRemoteDatasource(httpClient: HttpClient) = ProfileRemoteDatasource(baseUrl, httpClient)

    @Provides
    fun provideProfileRepository(datasource: ProfileRemoteDatasource) = ProfileRepository(datasource)

    // The profile environment pairs an empty-profile and a linked-profile environment; the linked
    // one is the player-detail environment.
    @Provides
    fun provideProfileEnvironment(
        emptyProfileEnvironment: EmptyProfileEnvironment,
        linkedProfileEnvironment: PlayerDetailEnvironment,
        profileRepository: ProfileRepository,
        analyticsTracker: AnalyticsTracker,
        addGameProfileFunnelId: String,
    ): ProfileEnvironment = ProfileEnvironment.production(
        profileRepository = profileRepository,
        emptyProfileEnvironment = emptyProfileEnvironment,
        linkedProfileEnvironment = linkedProfileEnvironment,
        analyticsTracker = analyticsTracker,
        addGameProfileFunnelId = addGameProfileFunnelId,
    )

    // The player list environment receives its own funnel id and its own ProfileEnvironment, each
    // built separately from the ones injected elsewhere.
    @Provides
    fun providePlayerListEnvironment(
        repository: PlayerRepository,
        searchPlayerEnvironment: SearchPlayerEnvironment,
        playerDetailEnvironment: PlayerDetailEnvironment,
        profileEnvironment: ProfileEnvironment,
        analyticsTracker: AnalyticsTracker,
        addGameProfileFunnelId: String,
    ): PlayerListEnvironment = PlayerListEnvironment.production(
        repository, searchPlayerEnvironment, playerDetailEnvironment, profileEnvironment, analyticsTracker, addGameProfileFunnelId,
    )

    // The order of the arguments follows AppEnvironment's constructor.
    @Provides
    fun provideAppEnvironment(
        cardGalleryEnvironment: CardGalleryEnvironment,
        playerListEnvironment: PlayerListEnvironment,
        authEnvironment: AuthEnvironment,
        profileEnvironment: ProfileEnvironment,
        metaDecksEnvironment: DecksEnvironment,
    ) = AppEnvironment(cardGalleryEnvironment, playerListEnvironment, authEnvironment, profileEnvironment, metaDecksEnvironment)

    // One store for the whole app: the activity, the root page and every feature share its state.
    @Provides
    @Singleton
    fun provideAppStore(appEnvironment: AppEnvironment): Store<AppState, AppAction> =
        Store(AppState(), AppState.reducer, appEnvironment)
}
