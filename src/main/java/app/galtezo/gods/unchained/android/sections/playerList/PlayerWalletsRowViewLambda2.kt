package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

internal val playerWalletsRowViewLambda2: @Composable () -> Unit = @Composable { 
  // Two wallet entries of different lengths.
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2n32783263976932"), {  })
}
