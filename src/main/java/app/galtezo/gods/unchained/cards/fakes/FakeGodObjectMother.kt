package app.galtezo.gods.unchained.cards.fakes

import app.galtezo.gods.unchained.cards.God

object FakeGodObjectMother {
    /**
     * godPowers repeats the same card three times, so code reading it must not assume
     * distinct entries.
     */
    val nature = God(
        id = "nature",
        name = "Aeona",
        description = "Aoena is the Goddess of Nature. She has many unique creatures that can be summoned.",
        imageUrl = "https://static.wikia.nocookie.net/godsunchained_gamepedia_en/images/1/13/Aeona.jpg/revision/latest/scale-to-width-down/1000?cb=20181106222354", //ktlint-disable max-line-length
        godPowers = listOf(
            FakeCardObjectMother.cadenceOfTheInfiniteSands,
            FakeCardObjectMother.cadenceOfTheInfiniteSands,
            FakeCardObjectMother.cadenceOfTheInfiniteSands
        )
    )
}
