/*
 * Drives the profile screen, which starts in Loading and then shows either an Empty state (no
 * linked player) or a Linked state holding the player's detail. The reducer fetches the linked
 * profile and moves to Linked or Empty from the result. It also runs link and unlink calls and
 * their analytics as effects. Actions meant for the Empty or Linked child state go to the child
 * reducers through prisms. The fake and production factories build the environment that supplies
 * the schedulers, the child environments and the repository-backed profile calls.
 */
package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.PlayerDetailState
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.utils.identity
import app.galtezo.gods.unchained.match.list.GodsWinrateAction
import app.galtezo.gods.unchained.match.list.MatchesListAction
import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.ListPlayer
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment
import app.galtezo.gods.unchained.player.fake
import app.galtezo.gods.unchained.player.reducer
import app.galtezo.gods.unchained.profile.data.ProfileRepository
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.subscribeOn
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.eraseToEffect
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import com.galtezo.mgframework.meta.analytics.core.RootAnalyticsProvider

sealed class ProfileState {

    object Loading : ProfileState()

    data class Empty(val state: EmptyProfileState) : ProfileState()

    data class Linked(val state: PlayerDetailState) : ProfileState()

    companion object {
        /**
         * Each prism pairs an embed function with an extractor; the extractor returns null
         * whenever the state is a different case.
         */
        val loading: Prism<ProfileState, Loading>
            get() = Prism(::identity) { it as? Loading }
        /**
         * For example, extracting from Linked gives null, while embedding an EmptyProfileState
         * wraps it in Empty.
         */
        val empty: Prism<ProfileState, EmptyProfileState>
            get() = Prism(::Empty) { (it as? Empty)?.state }
        val linked: Prism<ProfileState, PlayerDetailState>
            get() = Prism(::Linked) { (it as? Linked)?.state }
    }
}

val ProfileState.Companion.reducer: Reducer<ProfileState, ProfileAction, ProfileEnvironment>
    get() {
        // This reducer handles only the transitions between Loading, Empty and Linked.
        // Child-specific work is left to the reducers combined below.
        val effectReducer =
            Reducer<ProfileState, ProfileAction, ProfileEnvironment> { state, action, environment ->
                when (action) {
                    // The state is left unchanged while the fetch runs on the IO scheduler, and
                    // the result is delivered on the main scheduler. A success becomes
                    // SetProfileAsLinked, which switches to Linked and then requests both match
                    // and winrate fetches. Any caught error becomes SetProfileAsEmpty.
                    ProfileAction.FetchLinkedProfile -> withEffect(
                        state = state,
                        effect = Effect.suspendedResult { environment.fetchLinkedProfile() }
                            .map<ProfileAction>(ProfileAction::SetProfileAsLinked)
                            .catch { ProfileAction.SetProfileAsEmpty }
                            .subscribeOn(environment.ioScheduler)
                            .observeOn(environment.mainScheduler)
                            .eraseToEffect()
                    )
                    is ProfileAction.SetProfileAsLinked -> withEffect(
                        state = ProfileState.Linked(PlayerDetailState(action.profile.linkedPlayer, false, true)),
                        effect = Effect.merge(
                            Effect(
                                ProfileAction.FilledProfile(
                                    PlayerDetailAction.MatchStats(
                                        MatchesListAction.FetchMatches
                                    )
                                )
                            ),
                            Effect(
                                ProfileAction.FilledProfile(
                                    PlayerDetailAction.WinrateStats(
                                        GodsWinrateAction.FetchWinrates
                                    )
                                )
                            )
                        )
                    )
                    is ProfileAction.SetProfileAsEmpty -> withNoEffect(
                        ProfileState.Empty(EmptyProfileState())
                    )
                    // Unlinking needs the current player, so it only proceeds from Linked.
                    ProfileAction.UnlinkProfile -> if (state is ProfileState.Linked) {
                        // The concatenated effects run in sequence: the repository unlink, then
                        // the switch to Empty, then tracking. The state stays Linked until
                        // SetProfileAsEmpty arrives.
                        withEffect(
                            state = state,
                            effect = Effect.concatenate(
                                Effect.fireAndForget {
                                    environment.unlinkProfile(state.state.player.id)
                                },
                                Effect(ProfileAction.SetProfileAsEmpty),
                                Effect.fireAndForget {
                                    // The closure captured the Linked state, so the player is
                                    // still available after the state has become Empty.
                                    environment.trackUnlinkGameProfile(state.state.player)
                                }
                            )
                        )
                    } else {
                        // In Loading or Empty there is no player to unlink, so the action is
                        // ignored.
                        withNoEffect(state)
                    }
                    is ProfileAction.EmptyProfile -> when (action.action) {
                        is EmptyProfileAction.LinkPlayer -> {
                            val player = action.action.player
                            // The state switches to Linked at once, without waiting for the
                            // repository. The merged effects have no required order: linking,
                            // tracking and the two stat fetches can interleave.
                            withEffect(
                                state = ProfileState.Linked(PlayerDetailState(player, false, true)),
                                effect = Effect.merge(
                                    Effect.fireAndForget {
                                        environment.linkProfile(action.action.player.id)
                                    },
                                    Effect.fireAndForget {
                                        environment.trackDidAddOwnGameProfile(player)
                                    },
                                    Effect(
                                        ProfileAction.FilledProfile(
                                            PlayerDetailAction.WinrateStats(
                                                GodsWinrateAction.FetchWinrates
                                            )
                                        )
                                    ),
                                    Effect(
                                        ProfileAction.FilledProfile(
                                            PlayerDetailAction.MatchStats(
                                                MatchesListAction.FetchMatches
                                            )
                                        )
                                    )
                                )
                            )
                        }
                        else -> withNoEffect(state)
                    }
                    is ProfileAction.FilledProfile -> withNoEffect(state)
                }
            }

        // This routes EmptyProfile actions into EmptyProfileState.reducer, but only while the
        // state is Empty, and gives it the empty-profile environment.
        val emptyProfileReducer = EmptyProfileState.reducer.pullback(
            ProfileState.empty,
            ProfileAction.empty,
            environment = ProfileEnvironment::emptyProfileEnvironment
        )
        // This routes actions extracted by ProfileAction.linked into the player detail reducer,
        // but only while the state is Linked.
        val linkedProfileReducer = PlayerDetailState.reducer.pullback(
            ProfileState.linked,
            ProfileAction.linked,
            environment = ProfileEnvironment::linkedProfileEnvironment
        )
        // Every action passes through all three reducers. FilledProfile leaves effectReducer's
        // state unchanged, so any handling of it has to come from the pulled-back reducers.
        return Reducer.combine(effectReducer, emptyProfileReducer, linkedProfileReducer)
    }

/**
 * This builds an environment with Reaktive's shared schedulers, an analytics provider with no
 * trackers, and link and unlink calls that do nothing.
 */
fun ProfileEnvironment.Companion.fake(
    emptyProfileEnvironment: EmptyProfileEnvironment = EmptyProfileEnvironment.fake(),
    linkedProfileEnvironment: PlayerDetailEnvironment = PlayerDetailEnvironment.fake(),
    linkedPlayer: ListPlayer? = FakeListPlayerObjectMother.oneWalletUser,
): ProfileEnvironment =
    ProfileEnvironment(
        ioScheduler,
        mainScheduler,
        emptyProfileEnvironment,
        linkedProfileEnvironment,
        RootAnalyticsProvider(emptyList()),
        "funnel",
        suspend {
            // With a non-null player the fetch succeeds with fixed uid and providerId strings.
            // Passing null makes it fail, which exercises the Empty path.
            linkedPlayer?.let {
                Result.success(LinkedProfile("uid", "providerId", it))
            } ?: Result.failure(Exception("No linked profile"))
        },
        { },
        { }
    )

/**
 * This wires the three profile calls to the repository. The tracker and funnel id are passed
 * through unchanged.
 */
fun ProfileEnvironment.Companion.production(
    profileRepository: ProfileRepository,
    emptyProfileEnvironment: EmptyProfileEnvironment,
    linkedProfileEnvironment: PlayerDetailEnvironment,
    analyticsTracker: AnalyticsTracker,
    addGameProfileFunnelId: String
): ProfileEnvironment =
    ProfileEnvironment(
        ioScheduler,
        mainScheduler,
        emptyProfileEnvironment,
        linkedProfileEnvironment,
        analyticsTracker,
        addGameProfileFunnelId,
        fetchLinkedProfile = { profileRepository.getLinkedProfile() },
        linkProfile = { profileRepository.linkPlayer(it) },
        unlinkProfile = { profileRepository.unlinkPlayer(it) }
    )
