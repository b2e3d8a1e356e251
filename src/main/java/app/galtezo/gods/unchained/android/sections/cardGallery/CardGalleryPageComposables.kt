/*
 * Supplies composable lambdas for the card gallery list: two section headers, a loading row and a
 * preview of the whole page. The three item lambdas extend LazyItemScope, so they can only be
 * invoked inside a lazy list's item block. The preview wraps a fixed CardGalleryState in a Store
 * and hands it to Page.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.Resource
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother
import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader

public object CardGalleryPageComposables {
  /**
   * The gods and cards headers differ only in their string resource. Both fill the width and take
   * 16 dp of top and horizontal padding, so a style change must be made in both places.
   */
  internal val godsHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = getStringResource(MR.strings.cardGallery_Gods),
      modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp),
      color = Color.White,
      style = MaterialTheme.typography.mHeader
    )
  }

  internal val cardsHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = getStringResource(MR.strings.cardGallery_Cards),
      modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp),
      color = Color.White,
      style = MaterialTheme.typography.mHeader
    )
  }

  /**
   * The full-width box lets the centred alignment place the spinner in the middle of the list row.
   */
  internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.Center
    ) {
      // No progress value is passed, so the indicator spins indefinitely until the loading item
      // leaves the list.
      CircularProgressIndicator()
    }
  }

  /**
   * Both resources start as Success with one fake item each, so the state holds data rather than
   * loading; the environment is Unit.
   */
  internal val cardGalleryPreviewContent: @Composable () -> Unit = {
    Page(
      store = Store(
        initialState = CardGalleryState(
          cards = Resource.Success(data = listOf(FakeCardObjectMother.cadenceOfTheInfiniteSands)),
          gods = Resource.Success(data = listOf(FakeGodObjectMother.nature))
        ),
        reducer = Reducer.empty(),
        environment = Unit
      )
    )
  }
}
