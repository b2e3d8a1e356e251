/*
 * Reads a card's id, exposed as a function object for reuse.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.cards.Card

internal object CardIdOf : (Card) -> String {
    override fun invoke(card: Card): String = card.id
}
