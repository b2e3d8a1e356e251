/*
 * Holds the linked-profile view's composable pieces and previews as internal vars, each starting
 * as a content value defined in this package; code in the module can reassign one, and every later
 * read gets the new lambda.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store

@Suppress("PrivatePropertyName", "ObjectPropertyName")
public object PlayerListLinkedProfileViewComposables {
  internal var linkProfileCard: @Composable BoxScope.() -> Unit = linkProfileCardContent

  internal var unlinkProfileIcon: @Composable () -> Unit = unlinkProfileIconContent

  /**
   * Called with the Loading store as receiver; the default ignores that store and shows a spinner.
   */
  internal var linkedProfileLoading: @Composable Store<ProfileState.Loading, PlayerListAction>.() -> Unit =
      linkedProfileLoadingContent

  internal var emptyPreview: @Composable () -> Unit = linkedProfileEmptyPreviewContent

  internal var loadingPreview: @Composable () -> Unit = linkedProfileLoadingPreviewContent

  internal var filledPreview: @Composable () -> Unit = linkedProfileFilledPreviewContent
}
