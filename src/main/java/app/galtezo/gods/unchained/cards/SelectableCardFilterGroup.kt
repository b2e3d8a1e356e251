/*
 * Models six groups of card filters that a user can toggle, each an immutable list of selectable
 * filters of one filter kind with a fixed index and a localized title. Selecting never mutates a
 * group: selectFilter flips the matching entry through the shared toggleFilter and returns a copy
 * of the same subclass. selectedQuantity counts the selected entries each time it is read. The out
 * variance lets any group be used as a group of CardFilter, and @UnsafeVariance permits F in the
 * parameter positions.
 */
package app.galtezo.gods.unchained.cards

import app.galtezo.gods.unchained.common.resources.MR

import dev.icerock.moko.resources.StringResource

sealed class SelectableCardFilterGroup<out F : CardFilter>(
    open val filters: List<SelectableCardFilter<F>>
) {

    /**
     * Fixed per subclass, running from 0 to 5 in declaration order.
     */
    abstract val index: Int

    abstract val title: StringResource

    /**
     * Recomputed on every read; for example, two of five filters selected gives 2.
     */
    val selectedQuantity: Int
        get() = filters.count { it.isSelected }

    abstract fun selectFilter(filter: SelectableCardFilter<@UnsafeVariance F>): SelectableCardFilterGroup<F>

    protected fun toggleFilter(filter: SelectableCardFilter<@UnsafeVariance F>): List<SelectableCardFilter<F>> =
        filters.map {
            // Matches on cardFilter equality rather than on the selection flag, so a stale copy of
            // the filter still toggles the current entry, and every matching entry flips.
            if (it.cardFilter == filter.cardFilter) {
                // Toggles rather than sets, so selecting an already selected filter clears it.
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

    /**
     * Each subclass redeclares filters with its concrete type, so copy() in selectFilter returns
     * the same subclass.
     */
    data class CardGod(override val filters: List<SelectableCardFilter<GodCardFilter>>) :
        SelectableCardFilterGroup<GodCardFilter>(filters) {
        override val index: Int = 0
        override val title: StringResource = MR.strings.cardFilter_God

        override fun selectFilter(filter: SelectableCardFilter<GodCardFilter>): SelectableCardFilterGroup<GodCardFilter> =
            copy(filters = toggleFilter(filter))
    }

    data class CardType(override val filters: List<SelectableCardFilter<CardTypeFilter>>) :
        SelectableCardFilterGroup<CardTypeFilter>(filters) {
        override val index: Int = 1
        override val title: StringResource = MR.strings.cardFilter_Type

        override fun selectFilter(filter: SelectableCardFilter<CardTypeFilter>): SelectableCardFilterGroup<CardTypeFilter> =
            copy(filters = toggleFilter(filter))
    }

    data class CardRarity(override val filters: List<SelectableCardFilter<CardRarityFilter>>) :
        SelectableCardFilterGroup<CardRarityFilter>(filters) {
        override val index: Int = 2
        override val title: StringResource = MR.strings.cardFilter_Rarity

        override fun selectFilter(filter: SelectableCardFilter<CardRarityFilter>): SelectableCardFilterGroup<CardRarityFilter> =
            copy(filters = toggleFilter(filter))
    }

    data class CardManaCost(override val filters: List<SelectableCardFilter<ManaCostCardFilter>>) :
        SelectableCardFilterGroup<ManaCostCardFilter>(filters) {
        override val index: Int = 3
        override val title: StringResource = MR.strings.cardFilter_Mana

        override fun selectFilter(filter: SelectableCardFilter<ManaCostCardFilter>): SelectableCardFilterGroup<ManaCostCardFilter> =
            copy(filters = toggleFilter(filter))
    }

    data class CardSet(override val filters: List<SelectableCardFilter<SetCardFilter>>) :
        SelectableCardFilterGroup<SetCardFilter>(filters) {
        override val index: Int = 4
        override val title: StringResource = MR.strings.cardFilter_Set

        override fun selectFilter(filter: SelectableCardFilter<SetCardFilter>): SelectableCardFilterGroup<SetCardFilter> =
            copy(filters = toggleFilter(filter))
    }

    data class CardTribe(override val filters: List<SelectableCardFilter<TribeCardFilter>>) :
        SelectableCardFilterGroup<TribeCardFilter>(filters) {
        override val index: Int = 5
        override val title: StringResource = MR.strings.cardFilter_Tribe

        override fun selectFilter(filter: SelectableCardFilter<TribeCardFilter>): SelectableCardFilterGroup<TribeCardFilter> =
            copy(filters = toggleFilter(filter))
    }

}
