/*
 * Draws one match as a card whose colors depend on the match result. The result picks a solid
 * accent color and a 10%-alpha tint, which are computed once per result and reused in three
 * places: the ribbon, the result label and the deck pills. The header row shows the result, the
 * time since play, the round count and the game mode. The second row shows both players with their
 * god images, and the third row shows their deck names. The caller supplies nowMillis, so the
 * "time ago" text only changes when the caller passes a new value.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail.matches

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.matches.Match
import app.galtezo.gods.unchained.matches.getIcon
import app.galtezo.gods.unchained.matches.getLabel
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.cards.ColorRibbonCard
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsRegularBody
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Reads only entries 0 and 1 of match.playerInfo, so it needs at least two entries; any extra
 * entries are not shown.
 */
@Composable
fun MatchListItemView(match: Match, nowMillis: Long) {
    val result = match.result

    // The when has no else branch, so it must cover every Result value. A new Result value will
    // not compile until it gets a color here and in backgroundColor. Keying remember on result
    // means the color is recomputed only when the result changes.
    val resultColor = remember(result) {
        when (result) {
            Match.Result.Victory -> GaltezoColors.infoLight
            Match.Result.Defeat -> GaltezoColors.errorLight
            Match.Result.Draw -> GaltezoColors.primary
        }
    }
    // The tint uses the base token (info, error, primary), while the accent uses the light variant
    // for Victory and Defeat. For example, Defeat gives an error-colored tint at alpha 0.10, while
    // its text and ribbon use errorLight.
    val backgroundColor = remember(result) {
        when (result) {
            Match.Result.Victory -> GaltezoColors.info.copy(alpha = 0.10f)
            Match.Result.Defeat -> GaltezoColors.error.copy(alpha = 0.10f)
            Match.Result.Draw -> GaltezoColors.primary.copy(alpha = 0.10f)
        }
    }
    // playedAtDate is read as UTC wall time before it becomes epoch millis. The minimum resolution
    // of one minute means spans shorter than a minute are reported in minutes, not seconds. The
    // string is recomputed when playedAtDate or nowMillis changes.
    val timeAgoFormatted: CharSequence = remember(match.timestamps.playedAtDate, nowMillis) {
        DateUtils.getRelativeTimeSpanString(
            match.timestamps.playedAtDate
                .toInstant(TimeZone.UTC).toEpochMilliseconds(),
            nowMillis,
            DateUtils.MINUTE_IN_MILLIS,
        )
    }
    // Entry 0 is always drawn on the left side and entry 1 on the right, in the image, name and
    // deck rows alike.
    val leftPlayer = match.playerInfo[0]
    val rightPlayer = match.playerInfo[1]

    // The arguments are positional: the accent color, a plain Modifier and the tinted background.
    ColorRibbonCard(
        resultColor,
        Modifier,
        backgroundColor,
    ) {
        // The two padding calls add up: the content sits 8dp in from the top and bottom, 12dp from
        // the start and 8dp from the end. SpaceBetween spreads the three rows over the height the
        // card gives.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp)
                .padding(start = 12.dp, end = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // spacedBy adds 6dp between every pair of children, including on both sides of the
            // weighted Spacer.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getStringResource(match.result.getLabel()),
                    color = resultColor,
                    style = MaterialTheme.typography.mHeader,
                )
                // The weighted Spacer takes whatever width the row has left. This pushes the time,
                // rounds and mode group away from the result label.
                Spacer(Modifier.weight(1f))
                // getRelativeTimeSpanString returns a CharSequence, so it is turned into a String
                // here for Text.
                Text(
                    text = timeAgoFormatted.toString(),
                    color = GaltezoColors.neutral20,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
                Text(
                    text = "·",
                    color = GaltezoColors.neutral20,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
                // The round count is passed as the format argument of the match_TotalTurns string.
                Text(
                    text = getStringResource(MR.strings.match_TotalTurns, match.totalRounds),
                    color = GaltezoColors.neutral20,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
                Text(
                    text = "·",
                    color = GaltezoColors.neutral20,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
                // The icon is drawn only when getIcon returns non-null; otherwise the mode label
                // follows the separator directly. A null contentDescription leaves the icon out of
                // accessibility, and the label text next to it carries the meaning.
                match.gameMode.getIcon()?.let {
                    Icon(
                        painter = rememberImageResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = GaltezoColors.neutral20,
                    )
                }
                Text(
                    text = match.gameMode.getLabel(),
                    color = GaltezoColors.neutral20,
                    style = MaterialTheme.typography.xxsMediumBody,
                )
            }
            Spacer(Modifier.height(12.dp))
            // Both usernames have weight(1f), so they split the remaining width equally and "VS"
            // stays between them. A long name is cut to one line with an ellipsis instead of
            // pushing the images out. The right name is aligned to the end so that it sits next to
            // its image.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is clipped to the theme's small shape. Crop scales it to fill the 40dp
                // square and cuts off any overflow.
                RemoteImage(
                    leftPlayer.god.imageUrl,
                    modifier = Modifier
                        .clip(shape = MaterialTheme.shapes.small)
                        .size(40.dp),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = leftPlayer.username,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    style = MaterialTheme.typography.xsBoldBody,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "VS",
                    color = GaltezoColors.neutral40,
                    style = MaterialTheme.typography.xsBoldBody,
                )
                Text(
                    text = rightPlayer.username,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    style = MaterialTheme.typography.xsBoldBody,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                RemoteImage(
                    rightPlayer.god.imageUrl,
                    modifier = Modifier
                        .clip(shape = MaterialTheme.shapes.small)
                        .size(40.dp),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.height(16.dp))
            // fillMaxWidth with SpaceBetween puts the left deck at the start and the right deck at
            // the end, whatever their lengths.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // copy(alpha = 0.20f) replaces the tint's 0.10 alpha instead of multiplying it, so
                // the pill is the base color at 20%. For Victory, for example, that is info at
                // 0.20. The background comes before the padding, so the color also fills the 8dp
                // by 2dp padding. A 100dp corner radius, larger than the pill's height, rounds its
                // ends fully.
                Text(
                    text = leftPlayer.deckName,
                    modifier = Modifier
                        .background(
                            color = backgroundColor.copy(alpha = 0.20f),
                            shape = RoundedCornerShape(100.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
                Text(
                    text = rightPlayer.deckName,
                    modifier = Modifier
                        .background(
                            color = backgroundColor.copy(alpha = 0.20f),
                            shape = RoundedCornerShape(100.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.xxsRegularBody,
                )
            }
        }
    }
}

/**
 * The preview content comes from MatchListItemComposables.preview(), drawn inside GaltezoTheme so
 * that the themed typography and shapes apply.
 */
@Preview
@Composable
fun MatchListItemView_Preview() {
    GaltezoTheme {
        MatchListItemComposables.preview()
    }
}
