/*
 * Builds a DecksEnvironment whose deck list comes from the repository's meta decks. The list
 * environment and the nested deck detail environment get the same Reaktive io and main schedulers
 * and the same analytics tracker.
 */
package app.galtezo.gods.unchained.decks.list.meta

import app.galtezo.gods.unchained.decks.detail.DeckDetailEnvironment
import app.galtezo.gods.unchained.decks.detail.production
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository
import app.galtezo.gods.unchained.decks.list.DecksEnvironment
import app.galtezo.gods.unchained.decks.list.data.DecksRepository

import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.scheduler.mainScheduler
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker

/**
 * fetchDecks is a method reference, so each fetch calls getMetaDecks on the passed
 * decksRepository. The detail environment is built through its production factory when this
 * function runs.
 */
fun DecksEnvironment.Companion.metaDecksProduction(
    decksRepository: DecksRepository,
    deckDetailRepository: DeckDetailRepository,
    analyticsTracker: AnalyticsTracker,
): DecksEnvironment =
    DecksEnvironment(
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        fetchDecks = decksRepository::getMetaDecks,
        analyticsTracker = analyticsTracker,
        deckDetailEnvironment =
        DeckDetailEnvironment.production(
            deckDetailRepository = deckDetailRepository,
            ioScheduler = ioScheduler,
            mainScheduler = mainScheduler,
            analyticsTracker = analyticsTracker,
        ),
    )
