/*
 * Shows a deck's description in a bottom-sheet panel as a Voyager screen that has a title row, a
 * close icon and scrollable body text. The screen only supplies back handling and then hands its
 * two constructor values to Page, which builds the layout. The system back gesture and the close
 * icon both call the same onClose callback, so the caller decides how the sheet is dismissed.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader

/**
 * Holds the description text and the close callback, passing both to Page unchanged.
 */
class DeckDetailDescriptionBottomSheet(
    private val description: String,
    private val onClose: () -> Unit,
) : Screen {

    @Composable
    override fun Content() {
        // Sends system back presses to onClose while this content is in composition, instead of to
        // the default back handling.
        BackHandler { onClose() }
        Page(description, onClose)
    }
}

@Composable
fun Page(
  description: String,
  onClose: () -> Unit,
) {
  // The scroll position is remembered, so it survives recomposition.
  val state = rememberScrollState()
  // The panel fills 70% of the height it is offered, on a dark background with 16dp padding and
  // 16dp gaps between the title row and the body.
  Column(
    modifier =
    Modifier.fillMaxWidth().fillMaxHeight(0.7f).background(GaltezoColors.neutral90)
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // SpaceBetween puts the title on the left and the close icon on the right.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = getStringResource(MR.strings.deckDetail_DescriptionHeader),
        color = Color.White,
        style = MaterialTheme.typography.xlHeader,
      )

      // The 20dp icon is the tap target for closing the sheet.
      Icon(
        imageVector = Icons.Filled.Cancel,
        contentDescription = null,
        modifier = Modifier.size(20.dp).clickable(onClick = onClose),
        tint = GaltezoColors.neutral20,
      )
    }

    // The body scrolls within the space left under the title row when the description is longer
    // than that space.
    Text(
      text = description,
      modifier = Modifier.verticalScroll(state),
      color = GaltezoColors.neutral20,
      style = MaterialTheme.typography.sRegularBody,
    )
  }
}
