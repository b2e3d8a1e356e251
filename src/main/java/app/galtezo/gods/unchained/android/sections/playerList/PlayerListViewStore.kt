/*
 * Wraps an injected player-list store in an Android ViewModel and forwards every Store member to
 * it through Kotlin delegation.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.lifecycle.ViewModel

import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.badoo.reaktive.observable.Observable
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.Store

import javax.inject.Inject

class PlayerListViewStore @Inject constructor(
    private val store: @JvmSuppressWildcards(true) Store<PlayerListState, PlayerListAction>,
) : ViewModel(), Store<PlayerListState, PlayerListAction> by store
