/*
 * Provides composable lambdas for a matches list: loading and empty rows that have LazyItemScope
 * receivers so they can be emitted as lazy list items, and a preview of PlayerMatchesTab backed by
 * a Store with an empty reducer and a Unit environment.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.match.list.MatchesListState
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store

object PlayerMatchesTabComposables {

    /**
     * A bare Modifier adds no size or padding, so the Box wraps the spinner and pins it to the top
     * start.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * The empty case reuses the generic error view with a localized message.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        GenericErrorView(getStringResource(MR.strings.matchList_EmptyCase))
    }

    val preview: @Composable () -> Unit = {
        PlayerMatchesTab(
            store = Store(
                initialState = MatchesListState(playerId = "Cucu"),
                reducer = Reducer.empty(),
                environment = Unit
            )
        )
    }
}
