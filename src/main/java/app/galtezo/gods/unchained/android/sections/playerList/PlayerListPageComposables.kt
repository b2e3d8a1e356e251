/*
 * Keeps composable content blocks as values on a singleton object, so they can be handed to a lazy
 * list item, a row or a plain composable slot. Only the favorites block draws anything: a padded,
 * centered column with a message above a 104 dp illustration, both taken from shared resources.
 * Every other block emits nothing when invoked.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

/**
 * Each val on an object is set up once, so every caller gets the same lambda instance.
 */
internal object PlayerListPageComposables {
  /**
   * The LazyItemScope receiver means it can only run as lazy list item content.
   */
  internal val lambda2: @Composable LazyItemScope.() -> Unit = @Composable { 
  }

  internal val lambda3: @Composable LazyItemScope.() -> Unit = @Composable { 
  }

  // Empty state shown when the favorites list has no entries.
  internal val favoritesEmptyItem: @Composable LazyItemScope.() -> Unit = @Composable { 
    // Children sit 8 dp apart and centered, with 16 dp of side padding, so the text stays above
    // the image.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally)
    {
      Text(
          text = getStringResource(MR.strings.playerList_Favorites_EmptyCase),
          color = GaltezoColors.neutral30,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.xsRegularBody)
      // A null contentDescription leaves the text to carry the message for accessibility services.
      Image(painter = rememberImageResource(MR.images.empty_case),
          contentDescription = null, modifier = Modifier.size(104.dp))
    }
  }

  internal val lambda5: @Composable LazyItemScope.() -> Unit = @Composable { 
  }

  /**
   * The RowScope receiver limits this block to row content.
   */
  internal val lambda10: @Composable RowScope.() -> Unit = @Composable { 
  }

  internal val lambda11: @Composable RowScope.() -> Unit = @Composable { 
  }

  /**
   * It has no receiver, so it fits any plain composable slot.
   */
  internal val lambda12: @Composable () -> Unit = @Composable { 
  }

  internal val lambda13: @Composable () -> Unit = @Composable { 
  }

  internal val lambda14: @Composable () -> Unit = @Composable { 
  }
}
