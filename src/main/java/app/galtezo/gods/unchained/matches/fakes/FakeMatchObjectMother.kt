/*
 * Supplies one Match fixture: a ranked game ending in Victory whose two players share
 * FakeGodObjectMother's nature god and one FakeCardObjectMother card. The object is created on
 * first access, and every caller reads this same instance.
 */
package app.galtezo.gods.unchained.matches.fakes

import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother
import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother
import app.galtezo.gods.unchained.matches.Match

object FakeMatchObjectMother {
    /**
     * The ISO-8601 start and end strings are 31 minutes 20 seconds apart.
     */
    val victoryMatch =
        Match(
            "victory",
            Match.Timestamps("2022-06-20T07:00:57.889Z", "2022-06-20T07:32:17.889Z", "Yesterday"),
            13,
            Match.GameMode.Ranked,
            listOf(
                Match.PlayerInfo("aaaa", "Left user", "Control", FakeGodObjectMother.nature, FakeCardObjectMother.cadenceOfTheInfiniteSands, 13, emptyList()),
                Match.PlayerInfo("bbb", "Right user", "Niv Mizzet Parun Combo", FakeGodObjectMother.nature, FakeCardObjectMother.cadenceOfTheInfiniteSands, 12, emptyList()),
            ),
            Match.Result.Victory,
        )
}
