/*
 * Preview composable rendering MatchListItemView with a fake victory match.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.matches.fakes.FakeMatchObjectMother

object MatchListItemComposables {

    /**
     * System.currentTimeMillis() is read again each time this lambda runs.
     */
    val preview: @Composable () -> Unit = {
        MatchListItemView(
            match = FakeMatchObjectMother.victoryMatch,
            System.currentTimeMillis()
        )
    }
}
