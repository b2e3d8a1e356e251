package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

internal val playerWalletsRowViewLambda4: @Composable () -> Unit = @Composable { 
  // Four entries, the largest list passed to PlayerWalletsRowView here.
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2np4sdc63976932",
      "23121443dfgedcscwwg2212144", "23121443dfgedcscww0o012phfji44"), {  })
}
