/*
 * Builds ready-made composable lambdas for a profile-search page and a several-results sheet,
 * grouped into two nested objects. The page group supplies a hint row, a loading row and an
 * empty-results error row. Each row lambda has a scope receiver, so it can only be run inside a
 * Box or a lazy list item. Each group also has a preview lambda that renders its Page with fixed
 * data and no-op callbacks. The lambdas share no state and need no call order.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import app.galtezo.gods.unchained.player.FakeListPlayerObjectMother
import app.galtezo.gods.unchained.profile.EmptyProfileState

import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.architecture.utils.Resource

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xxsBoldBody

public object SearchProfileComposables {

    /**
     * Pieces for the search page; the internal fields can only be used from within this module.
     */
    public object PageComposables {

        /**
         * The BoxScope receiver means a caller must run this inside a Box; the icon and text share
         * the info color and sit 8 dp apart so they read as one hint.
         */
        internal val severalResultsHint: @Composable BoxScope.() -> Unit = {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services rely on the text beside it for the message.
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = GaltezoColors.info
                )
                Text(
                    text = getStringResource(MR.strings.linkProfile_SeveralResults_Hint),
                    color = GaltezoColors.info,
                    style = MaterialTheme.typography.xxsBoldBody,
                )
            }
        }

        /**
         * The LazyItemScope receiver lets this serve as a list item; fillMaxWidth plus center
         * alignment keeps the spinner centered across the row, 16 dp below the previous item.
         */
        internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        /**
         * Only the empty-result message string is passed to the shared error view.
         */
        internal val emptyErrorItem: @Composable LazyItemScope.() -> Unit = {
            GenericErrorView(getStringResource(MR.strings.linkProfile_EmptyError))
        }

        // Preview content backed by fake players
        internal val previewContent: @Composable () -> Unit = {
            Page(
                store = Store(
                    initialState = EmptyProfileState(
                        results = Resource.Success(
                            data = listOf(
                                FakeListPlayerObjectMother.threeWalletsUser,
                                FakeListPlayerObjectMother.twoWalletsUser
                            )
                        )
                    ),
                    reducer = Reducer.empty(),
                    environment = Unit
                ),
                onNavigateUp = {},
                onLinkPlayer = {}
            )
        }
    }

    public object SeveralResultsSheetComposables {

        /**
         * The sheet preview supplies just a no-op close callback, unlike the page preview, which
         * needs a Store.
         */
        internal val previewContent: @Composable () -> Unit = {
            Page(
                onClose = {}
            )
        }
    }
}
