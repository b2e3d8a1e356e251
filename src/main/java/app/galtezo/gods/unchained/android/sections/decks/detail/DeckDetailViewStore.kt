/*
 * Wraps the injected deck detail store in an Android ViewModel and delegates the Store interface
 * to it, so callers use it as a store while the ViewModel keeps it across configuration changes.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.lifecycle.ViewModel

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState

import com.galtezo.mgframework.architecture.Store

import javax.inject.Inject

class DeckDetailViewStore @Inject constructor(
    private val store: Store<DeckDetailState, DeckDetailAction>
) : ViewModel(), Store<DeckDetailState, DeckDetailAction> by store
