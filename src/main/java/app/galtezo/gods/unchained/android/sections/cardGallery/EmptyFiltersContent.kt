/*
 * Lays out a centred column of an image, a message string and an outlined button. The store is
 * never read here. It is only handed to a ClearAllFiltersAction, and that action sends
 * ClearAllFilters to the store when the button is clicked. The unused scope parameter lets the
 * class be called where lazy-item content is expected.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.ButtonSize
import com.galtezo.mgframework.compose.designSystem.components.buttons.OutlinedButton
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

class EmptyFiltersContent(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The column fills the width inside 16 dp of horizontal padding, and spacedBy puts a 16 dp
        // gap between each pair of its three children.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because contentDescription is null, accessibility services treat the image as
            // decorative.
            Image(
                painter = rememberImageResource(image = MR.images.empty_codex),
                contentDescription = null
            )

            Text(
                text = getStringResource(resource = MR.strings.cardGallery_FiltersNoResult),
                color = Color.White,
                style = MaterialTheme.typography.xsBoldBody
            )

            // A new ClearAllFiltersAction is built on each recomposition, and it holds only the
            // store reference.
            OutlinedButton(
                onClick = ClearAllFiltersAction(store),
                text = getStringResource(resource = MR.strings.cardGallery_ClearAllFilters),
                size = ButtonSize.Medium,
            )
        }
    }
}
