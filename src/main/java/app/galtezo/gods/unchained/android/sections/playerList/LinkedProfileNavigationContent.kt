/*
 * Renders the card for a linked player profile and ties it to the LinkedProfile route tag through
 * navigationBinding. The destination of that link is built from the same store the card reads.
 * Username, level and rank line, and wallets all come from the store's PlayerDetailState. Copy
 * clicks on a wallet go to a handler built from the held context. The unlink button calls
 * onUnlinkProfile directly and does not send an action to the store.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.R
import app.galtezo.gods.unchained.player.PlayerDetailState
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.navigation.NavigationLink

/**
 * What the linked profile card reads besides its store: the navigation binding, the context the
 * wallets are copied through, and the unlink callback.
 */
internal class LinkedProfileNavigationContent(
  val navigationBinding: Binding<PlayerListRoute.Tag?>,
  val context: Context,
  val onUnlinkProfile: () -> Unit,
) {
  /**
   * A new PlayerDetailPageFactory is built on each call, so every recomposition of the card
   * creates a fresh destination for the same store.
   */
  fun linkedProfileNavigation(store: Store<PlayerDetailState, PlayerListAction>) = PlayerDetailPageFactory(store)

  /**
   * Takes its own context argument rather than using the class field, though the card passes in
   * that field.
   */
  fun walletLinkHandler(context: Context) = CopyWalletToClipboard(context)

  @Composable
  fun unlinkProfileIcon() = unlinkProfileIconContent()
}

/**
 * Pushing linked player profile navigation push screen content.
 */
@Composable
internal operator fun LinkedProfileNavigationContent.invoke(
  store: Store<PlayerDetailState, PlayerListAction>,
) {
  // The card below is the link's visible content; the destination is the page built from the store
  // passed to invoke.
  NavigationLink(
    tag = PlayerListRoute.Tag.LinkedProfile,
    selection = navigationBinding,
    destination = linkedProfileNavigation(store),
  ) {
    WithViewStore(store) {
      // The scope is captured by name because the nested Box and Column lambdas bring their own
      // receivers, which would shadow an unqualified this.
      val viewStore = this
      Box(
        modifier = Modifier.border(width = 1.dp, color = GaltezoColors.neutral80, shape = MaterialTheme.shapes.large),
        contentAlignment = Alignment.TopStart,
      ) {
        // Null contentDescription keeps this faded backdrop out of accessibility services.
        Image(
          modifier = Modifier.fillMaxSize().alpha(0.2f),
          painter = painterResource(id = R.drawable.bg_valka_champion),
          contentDescription = null,
          contentScale = ContentScale.FillWidth,
        )
        // Goes from transparent at the top to neutral100 at the bottom over the image, darkening
        // the lower part behind the text.
        Box(
          modifier = Modifier
            .background(Brush.verticalGradient(listOf(Color.Transparent, GaltezoColors.neutral100)))
            .fillMaxSize(),
        )
        Column(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          // This spacer and the one closing the column have equal weight, so leftover height is
          // split evenly above and below the text block.
          Spacer(Modifier.weight(1f))
          Text(
            modifier = Modifier.fillMaxWidth(),
            text = viewStore.state.player.username,
            color = Color.White,
            style = MaterialTheme.typography.xlHeader,
          )
          Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = "LVL ${viewStore.state.player.level} · ${viewStore.state.player.rank.rating.toInt()} · ${viewStore.state.player.rank.title}",
            color = GaltezoColors.neutral20,
            style = MaterialTheme.typography.xsBoldBody,
          )
          PlayerWalletsRowView(
            wallets = viewStore.state.player.wallets,
            onCopyWalletClicked = walletLinkHandler(context),
            canCopyWallets = true,
          )
          Spacer(Modifier.weight(1f))
        }
        // Declared last in the Box, so it draws above the image, gradient and column, pinned to
        // the top-right corner.
        IconButton(
          modifier = Modifier.align(Alignment.TopEnd),
          onClick = onUnlinkProfile,
          content = { unlinkProfileIcon() },
        )
      }
    }
  }
}
