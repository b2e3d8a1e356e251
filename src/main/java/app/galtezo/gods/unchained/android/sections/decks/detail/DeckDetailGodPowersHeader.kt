package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Title of the god power rows; with the title's own 8dp it sits 16dp from the edges, like the rows.
 */
@Composable
fun DeckDetailGodPowersHeader() = Box(Modifier.padding(horizontal = 8.dp)) { godPowerTitle() }
