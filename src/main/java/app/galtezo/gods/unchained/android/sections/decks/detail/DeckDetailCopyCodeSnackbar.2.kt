package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

@Composable
fun DeckDetailCopyCodeSnackbar(
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(),
) {
    // Bottom padding adds the caller's inset to 8dp so the snackbar clears any bottom bar; an
    // inner bottom padding of 56dp gives 64dp.
    Snackbar(
        modifier = modifier.padding(
            start = 8.dp,
            end = 8.dp,
            bottom = innerPadding.calculateBottomPadding() + 8.dp
        ),
        backgroundColor = GaltezoColors.neutral90,
    ) {
        Text(text = "Deck Code copied.")
    }
}
