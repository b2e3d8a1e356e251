/*
 * Exposes one fixed GodWinrate fixture keyed "nature", built on the nature god from
 * FakeGodObjectMother, as ready-made fake data.
 */
package app.galtezo.gods.unchained.matches.fakes

import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother
import app.galtezo.gods.unchained.matches.GodWinrate

object FakeGodWinrateObjectMother {
    val naturePositive =
        GodWinrate(
            "nature",
            FakeGodObjectMother.nature,
            12,
            19,
            61f,
            39f,
            31,
        )
}
