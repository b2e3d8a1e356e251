/*
 * A Hilt-injected ViewModel that delegates the whole Store interface to the injected store.
 * Callers can use it as a Store whose lifetime is tied to the ViewModel.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.lifecycle.ViewModel
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import com.galtezo.mgframework.architecture.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardGalleryViewStore @Inject constructor(
    private val store: Store<CardGalleryState, CardGalleryAction>,
) : ViewModel(),
    Store<CardGalleryState, CardGalleryAction> by store
