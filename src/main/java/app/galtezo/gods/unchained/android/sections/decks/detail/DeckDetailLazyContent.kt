/*
 * Fills a lazy column for the deck detail screen from the store's current deck detail resource. On
 * success it adds a header, an optional description, stats and a god power section whose rows link
 * to card detail pages. It then adds a header and rows for each card type, followed by a bottom
 * spacer. Idle and loading states show a single loading item. An error shows an error view whose
 * button asks the store to fetch the deck again by its id.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorViewWithHeader
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.detail.ResourceDetail

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton
import com.galtezo.mgframework.compose.navigation.NavigationLink

internal class DeckDetailLazyContent(
    private val store: ViewStore<DeckDetailState, DeckDetailAction>,
    private val innerPadding: PaddingValues
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The state is read once per call, so the items match the resource as it was when the
        // column content was built, and every branch reuses the smart-cast value.
        when (val deckDetailInfo = store.state.deckDetailInfo) {
            is ResourceDetail.Success -> {
                lazyColumn.item { with(DeckHeaderItem(deckDetailInfo)) { invoke() } }

                lazyColumn.item(content = headerDivider)

                // An empty description skips both its item and its divider, so no divider is left
                // under nothing.
                if (deckDetailInfo.data.description.isNotEmpty()) {
                    lazyColumn.item { with(DeckDescriptionItem(deckDetailInfo)) { invoke() } }

                    lazyColumn.item(content = descriptionDivider)
                }

                lazyColumn.item { with(DeckStatsItem(deckDetailInfo)) { invoke() } }

                lazyColumn.item(content = godPowersHeaderItem)

                val godPower = deckDetailInfo.data.godPower

                // Adds one row per god power card, with no keys and a null content type for every
                // row, so Compose identifies the rows by their position.
                lazyColumn.items(
                    count = godPower.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val card = godPower[index]

                    // Each row is tagged with its card id, and all rows share one selection
                    // binding taken from the store. The destination factory builds the detail page
                    // for this particular card.
                    NavigationLink(
                        tag = card.id,
                        selection = this@DeckDetailLazyContent.store
                            .binding(SelectedCardId, CardDetailNavigation),
                        destination = CardDetailPageFactory(card, store),
                        content = { with(DeckDetailGodPowersContent(card)) { invoke() } }
                    )
                }

                val cardsPerType = deckDetailInfo.data.cardsPerType

                // Types are handled in the order cardsPerType yields them. Each type adds a header
                // item and then one row per card, so a type with an empty list still gets its
                // header.
                for ((type, cards) in cardsPerType) {
                    lazyColumn.item { with(DeckItemHeaderContent(type, cards)) { invoke() } }

                    lazyColumn.items(
                        count = cards.size,
                        key = null,
                        contentType = DeckDetailItemContentType(PageItemNullContentType, cards),
                        itemContent = { with(DeckItemContent(cards, store)) { invoke(it) } }
                    )
                }

                // The spacer height is 16 dp plus the bottom inner padding, so the last row clears
                // it. For example, a 48 dp bottom padding gives a 64 dp spacer.
                lazyColumn.item {
                    Spacer(
                        modifier = Modifier.height(16.dp.plus(innerPadding.calculateBottomPadding()))
                    )
                }
            }

            is ResourceDetail.Idle, ResourceDetail.Loading -> {
                lazyColumn.item(content = loadingItem)
            }

            is ResourceDetail.Error -> {
                lazyColumn.item {
                    GenericErrorViewWithHeader(
                        header = getStringResource(MR.strings.deckDetail_Error_Header),
                        message = getStringResource(MR.strings.deckDetail_Error_Message),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // Retrying sends a fetch for the same id that the error state carries.
                        FilledButton(
                            onClick = {
                                this@DeckDetailLazyContent.store.send(
                                    DeckDetailAction.FetchDeckDetail(
                                        id = deckDetailInfo.id
                                    )
                                )
                            },
                            text = getStringResource(MR.strings.tryAgain)
                        )
                    }
                }
            }
        }
    }
}
