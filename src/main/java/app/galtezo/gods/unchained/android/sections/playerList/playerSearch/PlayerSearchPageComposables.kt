/*
 * Defines reusable composable row lambdas for a lazy player-search list, plus a preview of the
 * page. The rows are a full-width loading spinner, two thin end-of-section dividers, an
 * empty-result image with a message, and a recent-searches header. Each is held as a value typed
 * as a LazyItemScope extension, so a list builder can pass it directly as item content. The
 * preview builds a Store around a fixed SearchPlayerState and hands it to Page with a no-op
 * navigate-up callback.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.player.list.SearchPlayerState
import app.galtezo.gods.unchained.profile.ProfileState
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

// Composable lambdas shared by the player search page.
object PlayerSearchPageComposables {

    /**
     * The Box fills the row's width, so Center alignment places the spinner in the middle of the
     * row; without fillMaxWidth the Box would wrap the spinner and sit at the row's start.
     */
    internal val loadingItem : @Composable LazyItemScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // No progress value is passed, so the spinner is indeterminate.
            CircularProgressIndicator()
        }
    }

    /**
     * A 0.5dp neutral70 line that closes the results section.
     */
    internal val resultsEndDivider : @Composable LazyItemScope.() -> Unit = {
        Divider(color = GaltezoColors.neutral70, thickness = 0.5.dp)
    }

    /**
     * The image sits above the message with 16dp between them, both centered horizontally; the
     * 16dp side padding keeps wrapped text away from the screen edges.
     */
    internal val emptyCaseItem : @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so the message text alone
            // conveys the empty state.
            Image(
                painter = rememberImageResource(MR.images.meteorite_error),
                contentDescription = null,
                modifier = Modifier
                    .size(128.dp, 96.dp)
            )
            // TextAlign.Center centers each wrapped line, while the Column's alignment only
            // centers the Text's bounds.
            Text(
                text = getStringResource(MR.strings.playerList_SearchPlayers_EmptyCase),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.xsRegularBody,
            )
        }
    }

    /**
     * The 16dp start padding lines the header up with the empty case's horizontal padding.
     */
    internal val recentSearchesHeader : @Composable LazyItemScope.() -> Unit = {
        Text(
            text = getStringResource(MR.strings.playerList_SearchPlayers_RecentSearches),
            color = Color.White,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp),
            style = MaterialTheme.typography.mHeader,
        )
    }

    /**
     * Same divider as resultsEndDivider, held as its own instance.
     */
    internal val recentSearchesEndDivider : @Composable LazyItemScope.() -> Unit = {
        Divider(color = GaltezoColors.neutral70, thickness = 0.5.dp)
    }

    /**
     * The preview state pairs an error result built from a bare Exception with a one-entry
     * recent-searches list and a Loading profile. Reducer.empty() and Unit fill the Store's
     * remaining arguments.
     */
    internal val previewContent : @Composable () -> Unit = {
        Page(
            store = Store(
                SearchPlayerState(
                    emptyList(),
                    ProfileState.Loading,
                    results = Resource.Error(Exception()),
                    recentSearches = listOf(
                        FakeListPlayerObjectMother.twoWalletsUser,
                    )
                ),
                Reducer.empty(),
                Unit,
            ),
            onNavigateUp = {},
        )
    }
}
