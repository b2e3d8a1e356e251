/*
 * Lifts an empty-profile action into a player-list action by chaining two prisms with the plus
 * operator defined below and keeping only the composed embed function.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.ProfileAction
import com.galtezo.mgframework.architecture.Prism

/**
 * Embedding wraps inner first: an EmptyProfileAction a becomes ProfileAction.EmptyProfile(a), then
 * PlayerListAction.Profile(ProfileAction.EmptyProfile(a)).
 */
internal object EmptyProfileToPlayerListAction: (EmptyProfileAction) -> PlayerListAction by (
        Prism<PlayerListAction, ProfileAction>(
            { PlayerListAction.Profile(it) },
            { (it as? PlayerListAction.Profile)?.action }
        ) + Prism<ProfileAction, EmptyProfileAction>(
            { ProfileAction.EmptyProfile(it) },
            { (it as? ProfileAction.EmptyProfile)?.action }
        )
    ).embed

/**
 * Chains two prisms: the outer prism's case is the whole the inner prism focuses on.
 */
internal operator fun <A, B, C> Prism<A, B>.plus(inner: Prism<B, C>): Prism<A, C> =
    Prism({ embed(inner.embed(it)) }, { extract(it)?.let(inner.extract) })
