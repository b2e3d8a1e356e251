package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Store

/**
 * Each composable lambda is held once as a shared instance. The vars are internal and
 * reassignable, so a swap anywhere in the module affects every later caller.
 */
@Suppress("PrivatePropertyName", "ObjectPropertyName")
public object ComposableSingletonsPlayerListLinkedProfileView {
  internal var `lambda-1`: @Composable BoxScope.() -> Unit = ComposableSingletonsPlayerListLinkedProfileViewLambda1

  internal var `lambda-2`: @Composable () -> Unit = ComposableSingletonsPlayerListLinkedProfileViewLambda2

  /**
   * The Loading store is the receiver, so the body reaches it through this and takes no
   * parameters.
   */
  internal var `lambda-3`: @Composable Store<ProfileState.Loading, PlayerListAction>.() -> Unit =
      ComposableSingletonsPlayerListLinkedProfileViewLambda3

  internal var `lambda-4`: @Composable () -> Unit = ComposableSingletonsPlayerListLinkedProfileViewLambda4

  internal var `lambda-5`: @Composable () -> Unit = ComposableSingletonsPlayerListLinkedProfileViewLambda5

  internal var `lambda-6`: @Composable () -> Unit = ComposableSingletonsPlayerListLinkedProfileViewLambda6
}
