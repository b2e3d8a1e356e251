package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

internal val playerWalletsRowViewLambda1: @Composable () -> Unit = @Composable { 
  // One wallet entry and a no-op callback.
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932"), {  })
}
