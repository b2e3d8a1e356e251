/*
 * Renders a card's detail screen for Voyager navigation. CardDetailPage reads the navigator and
 * inner padding from composition locals and hands them, with the card and funnel id, to Page. Page
 * builds a scrolling column of art, tags, a stat panel and a details list. When the card has sell
 * info, it overlays a purchase bar on top. A buy tap first runs a TapToBuyCardAction, which tracks
 * an event through CardDetailViewModel, and then opens the sell URL. The private composables
 * supply the badge, list-row and purchase-bar pieces.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail

import androidx.compose.runtime.Composable
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.cards.Card
import cafe.adriel.voyager.navigator.LocalNavigator
import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dev.icerock.moko.resources.StringResource

import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.modules.extensions.toPlainString
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.SellInfo
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother
import app.galtezo.gods.unchained.cards.bgColor
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.cards.indicatorIcon
import app.galtezo.gods.unchained.cards.label
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.poppins
import com.galtezo.mgframework.compose.designSystem.tokens.sBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

class CardDetailPage(
    private val card: Card,
    private val funnelId: String,
    @Transient private val navBinding: Binding<Boolean>
) : BackNavigationBindingScreen(navBinding) {

    @Composable
    override fun PageView() {
        // LocalNavigator.current is nullable, since no navigator is provided outside a Navigator.
        val navigator = LocalNavigator.current

        // Page applies this padding to its content Box, not to the Scaffold.
        val padding = LocalInnerPadding.current

        Page(card = card, innerPaddingValues = padding, funnelId = funnelId) {
            // Back is only attempted when a navigator is present; without one, the top bar's back
            // tap does nothing.
            navigator?.let { goBack(it) }
        }
    }
}

/**
 * Shows one card's art, tags, stats and details. When the card has sell info, a purchase bar is
 * overlaid at the bottom, and `funnelId` tags the buy-tap event tracked through the view model.
 */
@Composable
fun Page(
    card: Card,
    innerPaddingValues: PaddingValues,
    viewModel: CardDetailViewModel = hiltViewModel(),
    funnelId: String,
    onNavigateUp: () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            BackTitleTopBar("", onNavigateUp)
        }
    ) {
        // A Box is used so the purchase bar can be stacked over the scrolling column instead of
        // taking space below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues)
        ) {
            // The bottom padding comes after verticalScroll, so it sits inside the scrolled
            // content and adds 100dp of scrollable room at the end. This lets the last detail rows
            // scroll up past the overlaid purchase bar.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(bottom = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The art keeps a fixed 232dp height whatever the image size.
                RemoteImage(imageUrl = card.imageUrl, modifier = Modifier.height(232.dp))
                // The tag row holds three chips: the type label, the god chip and the rarity chip,
                // 8dp apart.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = getStringResource(card.type.label),
                        modifier = Modifier
                            .background(GaltezoColors.neutral80, shape = MaterialTheme.shapes.small)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = GaltezoColors.neutral20,
                        style = MaterialTheme.typography.xxsMediumBody
                    )
                    // The god chip groups the indicator icon and the god's name in one shared
                    // background. Only the name text is tinted with the god's color.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .background(GaltezoColors.neutral80, shape = MaterialTheme.shapes.small)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Image(
                            painter = rememberImageResource(card.god.indicatorIcon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = getStringResource(card.god.label),
                            color = card.god.color,
                            style = MaterialTheme.typography.xxsMediumBody,
                        )
                    }
                    // The rarity shows its raw name, not a string resource as the type and god do.
                    // Its background and text colors come from the rarity.
                    Text(
                        text = card.rarity.name,
                        modifier = Modifier
                            .background(card.rarity.bgColor, shape = MaterialTheme.shapes.small)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = card.rarity.color,
                        style = MaterialTheme.typography.xxsMediumBody
                    )
                }
                // The outer 16dp padding insets the panel from the screen edge, and the inner 16dp
                // pads its content. Alignment.End pushes narrower children, such as the badge row,
                // to the right edge.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(GaltezoColors.neutral90, shape = MaterialTheme.shapes.large)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(40.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the name whatever width the stats row leaves, so a long
                        // name wraps to at most two lines instead of pushing the stats out.
                        Text(
                            text = card.name,
                            color = Color.White,
                            maxLines = 2,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.mHeader
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = rememberImageResource(MR.images.card_attack),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            // The extra 4dp end padding adds to the row's 4dp spacing, leaving 8dp
                            // between the attack value and the defense icon.
                            Text(
                                text = card.attack.toString(),
                                color = Color.White,
                                modifier = Modifier.padding(end = 4.dp),
                                style = MaterialTheme.typography.mHeader
                            )
                            Image(
                                painter = rememberImageResource(MR.images.card_defense),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Text(
                                text = card.health.toString(),
                                color = Color.White,
                                style = MaterialTheme.typography.mHeader
                            )
                        }
                    }
                    // fillMaxWidth stops the End alignment from pushing a short effect text to the
                    // right.
                    Text(
                        text = card.effect,
                        color = GaltezoColors.neutral10,
                        style = MaterialTheme.typography.xsRegularBody,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The badges are 8dp apart and sized to their text, so with End alignment they
                    // sit at the panel's right.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The set badge is always shown. The tribe badge is shown only when the
                        // type is CardType.Creature and its tribe is non-null.
                        BadgeView(card.set)
                        (card.type as? CardType.Creature)?.tribe?.let {
                            BadgeView(it)
                        }
                    }
                }
                // The divider separates the summary panel from the details list below.
                Divider(thickness = 1.dp, color = GaltezoColors.neutral70)
                // The list repeats the panel's values as labelled rows.
                CardDetailsList(card = card)
            }
            // When sellInfo is null, no purchase bar is drawn, but the 100dp bottom padding still
            // applies.
            card.sellInfo?.let {
                // The bar is declared after the column, so it draws on top, pinned to the bottom
                // center.
                StickyButtonPurchase(
                    sellInfo = it,
                    Modifier.align(Alignment.BottomCenter)
                ) {
                    // This runs before the URI is opened (see the click handler in
                    // StickyButtonPurchase), so the buy tap is tracked before the
                    // browser takes over.
                    TapToBuyCardAction(card, funnelId, viewModel)()
                }
            }
        }
    }
}

/**
 * The badge uses the same chip style as the type label in the tag row.
 */
@Composable
private fun BadgeView(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(
                GaltezoColors.neutral80,
                shape = MaterialTheme.shapes.small
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = GaltezoColors.neutral20,
        style = MaterialTheme.typography.xxsMediumBody
    )
}

/**
 * Shows a header, then eight label and value rows in a fixed order. Numbers are shown via
 * toString, and the type and god use their localized labels.
 */
@Composable
private fun CardDetailsList(card: Card) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringResource(MR.strings.cardDetail_Header),
            color = Color.White,
            style = MaterialTheme.typography.mHeader.copy(fontFamily = poppins)
        )
        // The column's 8dp spacing applies on both sides of the spacer, so the header sits 8 + 8 +
        // 8 = 24dp above the first row.
        Spacer(modifier = Modifier.height(8.dp))
        CardDetailsListItem(MR.strings.cardDetail_Type, getStringResource(card.type.label))
        CardDetailsListItem(MR.strings.cardDetail_God, getStringResource(card.god.label))
        CardDetailsListItem(MR.strings.cardDetail_Set, card.set)
        CardDetailsListItem(MR.strings.cardDetail_Effect, card.effect)
        CardDetailsListItem(MR.strings.cardDetail_Mana, card.mana.toString())
        CardDetailsListItem(MR.strings.cardDetail_Attack, card.attack.toString())
        CardDetailsListItem(MR.strings.cardDetail_Health, card.health.toString())
        CardDetailsListItem(MR.strings.cardDetail_Rarity, card.rarity.name)
    }
}

/**
 * The title is on the left and the value follows it, 8dp apart. The full-width background spans
 * the row. The 16dp start and end padding sit on the texts themselves, so the row insets its
 * content 16dp on each side and 8dp vertically.
 */
@Composable
private fun CardDetailsListItem(title: StringResource, text: String) {
    Row(
        modifier = Modifier
            .background(GaltezoColors.neutral90, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = getStringResource(title),
            color = GaltezoColors.neutral30,
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp),
            style = MaterialTheme.typography.xsRegularBody.copy(fontFamily = poppins)
        )
        Text(
            text = text,
            color = Color.White,
            modifier = Modifier
                .padding(end = 16.dp)
                .padding(vertical = 8.dp),
            style = MaterialTheme.typography.xsBoldBody.copy(fontFamily = poppins)
        )
    }
}

/**
 * A full-width bar with a 75%-opaque background, so content scrolling beneath it stays faintly
 * visible.
 */
@Composable
private fun StickyButtonPurchase(
    sellInfo: SellInfo,
    modifier: Modifier,
    onTapBuy: () -> Unit
) {
    // The handler is read during composition because the onClick lambda cannot read composition
    // locals.
    val uriHandler = LocalUriHandler.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(GaltezoColors.neutral100.copy(alpha = 0.75f))
    ) {
        // Box children stack at top-start by default, so the divider draws along the bar's top
        // edge, under the centered button.
        Divider(thickness = 1.dp, color = GaltezoColors.neutral70)
        // The click runs onTapBuy first and then opens sellInfo.urlTokenTrove.
        FilledButton(
            onClick = {
                onTapBuy()
                uriHandler.openUri(sellInfo.urlTokenTrove)
            },
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center)
        ) {
            // The label joins the localized buy text, a space, the price formatted by
            // toPlainString, and " ETH". For example, a price of 0.5 gives the buy text, then "
            // 0.5 ETH".
            Text(
                text = getStringResource(MR.strings.cardDetail_BuyButton) + " " + sellInfo.priceUnitEth.toPlainString() + " ETH",
                color = GaltezoColors.neutral100,
                style = MaterialTheme.typography.sBoldBody.copy(fontFamily = poppins)
            )
        }
    }
}

/**
 * Previews Page inside GaltezoTheme with a fake card and zero inner padding.
 */
@Preview
@Composable
private fun CardDetailPage_Preview() {
    GaltezoTheme {
        Page(
            card = FakeCardObjectMother.cadenceOfTheInfiniteSands,
            innerPaddingValues = PaddingValues(),
            funnelId = "",
            onNavigateUp = {}
        )
    }
}
