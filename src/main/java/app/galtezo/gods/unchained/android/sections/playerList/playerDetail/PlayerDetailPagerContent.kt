package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.player.PlayerDetailAction
import app.galtezo.gods.unchained.player.PlayerDetailState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.galtezo.mgframework.architecture.Store

// Scaffold content; the padding values are not applied to the pager.
@OptIn(ExperimentalPagerApi::class)
internal fun PlayerDetailPagerContent(
    pagerState: PagerState,
    store: Store<PlayerDetailState, PlayerDetailAction>
): @Composable (PaddingValues) -> Unit = {
    HorizontalPager(
        state = pagerState,
        count = 2,
        content = { page -> PlayerDetailPagerPage(store, page) }
    )
}
