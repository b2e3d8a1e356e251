/*
 * Exposes the injected decks store as an Android ViewModel, delegating every Store member to it,
 * so the store is retained across configuration changes.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.lifecycle.ViewModel

import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.architecture.Store

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MetaDecksViewStore @Inject constructor(
    private val store: Store<DecksState, DecksAction>
) : ViewModel(),
    Store<DecksState, DecksAction> by store
