/*
 * Produces the composable content of a god navigation link. It is a centered column with the god's
 * remote image, cropped into an 80dp circle, and the god's id shown as a capitalized label 8dp
 * below it.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.cards.God

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

import java.util.Locale

internal fun GodNavigationLinkContent(god: God): @Composable BoxScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
      // Crop fills the square before clipping, so wide or tall images still cover the whole
      // circle.
      RemoteImage(imageUrl = god.imageUrl,
          contentScale = ContentScale.Crop,
          modifier = Modifier
              .clip(CircleShape)
              .size(80.dp)
      )

      // The first letter is capitalized with the device's default locale, so "zeus" shows as
      // "Zeus".
      Text(
          text = god.id.capitalize(Locale.getDefault()),
          style = MaterialTheme.typography.xsBoldBody,
          color = GaltezoColors.neutral30
      )
    }
}
