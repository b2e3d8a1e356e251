/*
 * Holds composable lambdas as values for the player winrates tab and the winrate timeframe filter
 * sheet, so each is created once when its object is first used. The grid-item lambdas take a
 * LazyGridItemScope receiver and centre either a spinner or an empty-case message in a Box. The
 * preview lambdas feed fixed data: a Store built from a state seeded with "fake", a fake god
 * winrate and a constant binding.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.winrates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.match.list.GodsWinrateState
import app.galtezo.gods.unchained.matches.fakes.FakeGodWinrateObjectMother

import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

// The nested names differ from the compiler's own ComposableSingletons$<File>Kt classes of this
// package, which would otherwise clash with them.
internal object WinratesComposables {
    internal object PlayerWinratesTabComposables {
        /**
         * The LazyGridItemScope receiver means this can only be invoked from inside a lazy grid
         * item.
         */
        internal val loadingItem: @Composable LazyGridItemScope.() -> Unit = {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        internal val emptyItem: @Composable LazyGridItemScope.() -> Unit = {
            Box(contentAlignment = Alignment.Center) {
                // The empty-case text is looked up from the shared MR string resources each time
                // this composes.
                GenericErrorView(MR.strings.godWinrate_EmptyCase.getStringResource())
            }
        }

        internal val preview: @Composable () -> Unit = {
            PlayerWinratesTab(
                Store(GodsWinrateState("fake"), Reducer.empty(), Unit)
            )
        }

        internal val godWinrateViewPreview: @Composable () -> Unit = {
            GodWinrateView(
                FakeGodWinrateObjectMother.naturePositive
            )
        }
    }

    internal object WinrateTimeframeFilterSheetComposables {
        internal val closeIcon: @Composable () -> Unit = {
            Icon(
                Icons.Default.Close, null, tint = GaltezoColors.neutral20
            )
        }

        internal val preview: @Composable () -> Unit = {
            Page(
                Binding.constant(1), {})
        }
    }
}
