/*
 * Holds composable lambdas kept as values for the card gallery filter dialog: a white close icon
 * and a preview body. The preview builds a card-type filter group from three card types, each
 * wrapped as unselected. It passes empty close, save and clear handlers, so every button in the
 * preview does nothing.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.galtezo.gods.unchained.cards.CardTypeFilter
import app.galtezo.gods.unchained.cards.SelectableCardFilter
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

public object CardGalleryFilterDialogComposables {
  /**
   * With a null content description, accessibility services treat the icon as decorative and give
   * it no label.
   */
  internal val filterDialogCloseIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Close,
      contentDescription = null,
      modifier = Modifier,
      tint = Color.White
    )
  }

  internal val filterDialogPreviewContent: @Composable () -> Unit = {
    CardGalleryFilterDialog(
      filter = SelectableCardFilterGroup.CardType(filters = listOf<CardTypeFilter>(CardTypeFilter.Relic, CardTypeFilter.Spell, CardTypeFilter.Creature).map(transform = { SelectableCardFilter(isSelected = false, cardFilter = it) })),
      onClose = {
      },
      onSave = {
      },
      onClear = {
      }
    )
  }
}
