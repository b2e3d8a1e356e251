/*
 * Pairs a filter with its selected state; the out variance lets it be used wherever a general
 * CardFilter holder is expected.
 */
package app.galtezo.gods.unchained.cards

data class SelectableCardFilter<out F : CardFilter>(
    val isSelected: Boolean,
    val cardFilter: F
)
