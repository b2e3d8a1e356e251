/*
 * Holds a preview body that renders CardListItemView for one fixed fake card, so the item can be
 * viewed without loading real data.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother

internal object CardListItemViewComposables {
  internal val cardListItemPreviewContent: @Composable () -> Unit = {
    CardListItemView(card = FakeCardObjectMother.cadenceOfTheInfiniteSands)
  }
}
