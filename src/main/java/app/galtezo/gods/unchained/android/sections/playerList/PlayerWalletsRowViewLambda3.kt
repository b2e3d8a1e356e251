package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable

internal val playerWalletsRowViewLambda3: @Composable () -> Unit = @Composable { 
  // Three entries. The third has no "0x" prefix, so mixed formats are shown together.
  PlayerWalletsRowView(listOf("0xnkoqnnpi2np4i72783263976932", "0xnkoqnnpi2np4sdc63976932",
      "23121443dfgedcscwwg2212144"), {  })
}
