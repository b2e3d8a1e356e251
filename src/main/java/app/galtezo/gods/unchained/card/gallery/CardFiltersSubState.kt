/*
 * Holds the card gallery's filter selection as an immutable value: a free-text query plus six
 * selectable groups for god, type, rarity, mana cost, set and tribe. Every change goes through
 * updateFilterGroup or clearFilterGroup, which pick the field to change from the runtime subtype
 * of the group passed in and return a new copy, so callers must store the returned state.
 * initialState builds the starting value with nothing selected, taking set and tribe names from
 * the caller. filtersToApply turns the query and all selected entries into one flat list of
 * CardFilter.
 */
package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.CardFilter
import app.galtezo.gods.unchained.cards.CardRarityFilter
import app.galtezo.gods.unchained.cards.CardTypeFilter
import app.galtezo.gods.unchained.cards.GodCardFilter
import app.galtezo.gods.unchained.cards.ManaCostCardFilter
import app.galtezo.gods.unchained.cards.QueryCardFilter
import app.galtezo.gods.unchained.cards.SelectableCardFilter
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup
import app.galtezo.gods.unchained.cards.SetCardFilter
import app.galtezo.gods.unchained.cards.TribeCardFilter

/**
 * Each group field is typed by its own SelectableCardFilterGroup subtype, so the compiler keeps
 * one kind of group from being stored in another's field.
 */
data class CardFiltersSubState(
    val query: String,

    val god: SelectableCardFilterGroup.CardGod,
    val type: SelectableCardFilterGroup.CardType,
    val rarity: SelectableCardFilterGroup.CardRarity,
    val manaCost: SelectableCardFilterGroup.CardManaCost,
    val set: SelectableCardFilterGroup.CardSet,
    val tribe: SelectableCardFilterGroup.CardTribe
) {
    /**
     * The when is an expression with no else branch, so it must cover every
     * SelectableCardFilterGroup subtype; adding a subtype breaks compilation here and in
     * clearFilterGroup until a branch is added.
     */
    fun updateFilterGroup(group: SelectableCardFilterGroup<*>): CardFiltersSubState =
        when (group) {
            is SelectableCardFilterGroup.CardGod -> {
                // The passed group replaces the field wholesale, and the query and other groups
                // are carried over unchanged. For example, a CardGod with Magic selected becomes
                // this state's god group while type through tribe stay as they were.
                copy(
                    god = group
                )
            }
            is SelectableCardFilterGroup.CardType -> {
                copy(
                    type = group
                )
            }
            is SelectableCardFilterGroup.CardRarity -> {
                copy(
                    rarity = group
                )
            }
            is SelectableCardFilterGroup.CardManaCost -> {
                copy(
                    manaCost = group
                )
            }
            is SelectableCardFilterGroup.CardSet -> {
                copy(
                    set = group
                )
            }
            is SelectableCardFilterGroup.CardTribe -> {
                copy(tribe = group)
            }
        }

    // Deselects every filter of this state's group of the same kind as [group].
    fun clearFilterGroup(group: SelectableCardFilterGroup<*>): CardFiltersSubState =
        when (group) {
            is SelectableCardFilterGroup.CardGod -> {
                // The argument's own filters are never read; only its subtype decides which field
                // is reset, and the reset maps this state's list.
                copy(
                    god = god.copy(filters = god.filters.map {
                        it.copy(
                            isSelected = false
                        )
                    })
                )
            }
            is SelectableCardFilterGroup.CardType -> {
                copy(
                    type = type.copy(filters = type.filters.map {
                        it.copy(
                            isSelected = false
                        )
                    })
                )
            }
            is SelectableCardFilterGroup.CardRarity -> {
                copy(
                    rarity = rarity.copy(filters = rarity.filters.map {
                        it.copy(
                            isSelected = false
                        )
                    })
                )
            }
            is SelectableCardFilterGroup.CardManaCost -> {
                copy(
                    manaCost = manaCost.copy(filters = manaCost.filters.map {
                        it.copy(
                            isSelected = false
                        )
                    })
                )
            }
            is SelectableCardFilterGroup.CardSet -> {
                copy(
                    set = set.copy(filters = set.filters.map {
                        it.copy(
                            isSelected = false
                        )
                    })
                )
            }
            is SelectableCardFilterGroup.CardTribe -> {
                // The list keeps its length and order and only isSelected changes, so clearing an
                // already cleared group gives a state equal to the original.
                copy(tribe = tribe.copy(filters = tribe.filters.map {
                    it.copy(
                        isSelected = false
                    )
                }))
            }
        }

    /**
     * Each group holds only its own filter kind, as initialState builds it; updateFilterGroup
     * replaces a group only with one of the same kind.
     */
    val filtersToApply: List<CardFilter> get() {
        // The getter rebuilds the list on every read. The order is query first, then god, type,
        // rarity, mana cost, set and tribe, each in its list order. The query is wrapped untrimmed
        // when it has any non-whitespace character. For example, query "fire" with Magic and
        // ExactCost(3) selected gives [QueryCardFilter("fire"), Magic, ExactCost(3)]. A query of "
        // " with nothing selected gives an empty list.
        return ((if (query.isBlank()) listOf<CardFilter>() else listOf(QueryCardFilter(query)))) +
                god.filters.filter { it.isSelected }
                    .map { it.cardFilter } +
                type.filters.filter { it.isSelected }
                    .map { it.cardFilter } +
                rarity.filters.filter { it.isSelected }
                    .map { it.cardFilter } +
                manaCost.filters.filter { it.isSelected }
                    .map { it.cardFilter } +
                set.filters.filter { it.isSelected }
                    .map { it.cardFilter } +
                tribe.filters.filter { it.isSelected }
                    .map { it.cardFilter }
    }

    companion object {
        fun initialState(cardSets: List<String>, tribes: List<String>): CardFiltersSubState {
            // The seven god entries start deselected, and this list order is the order in which
            // selected gods appear in filtersToApply.
            val god = SelectableCardFilterGroup.CardGod(
                listOf(
                    GodCardFilter.Death,
                    GodCardFilter.Deception,
                    GodCardFilter.Magic,
                    GodCardFilter.Neutral,
                    GodCardFilter.War,
                    GodCardFilter.Nature,
                    GodCardFilter.Light
                ).map {
                    SelectableCardFilter(false, it)
                }
            )

            val type = SelectableCardFilterGroup.CardType(
                listOf(
                    CardTypeFilter.Creature,
                    CardTypeFilter.Spell,
                    CardTypeFilter.Relic
                ).map {
                    SelectableCardFilter(false, it)
                }
            )

            val rarity = SelectableCardFilterGroup.CardRarity(
                listOf(
                    CardRarityFilter.Common,
                    CardRarityFilter.Rare,
                    CardRarityFilter.Legendary,
                    CardRarityFilter.Mythic,
                    CardRarityFilter.Epic
                ).map {
                    SelectableCardFilter(false, it)
                }
            )

            // There are ten entries: ExactCost for each value from 1 through 9, then
            // LowerBoundCost(10) as the last.
            val manaCost = SelectableCardFilterGroup.CardManaCost(
                listOf(
                    ManaCostCardFilter.ExactCost(1),
                    ManaCostCardFilter.ExactCost(2),
                    ManaCostCardFilter.ExactCost(3),
                    ManaCostCardFilter.ExactCost(4),
                    ManaCostCardFilter.ExactCost(5),
                    ManaCostCardFilter.ExactCost(6),
                    ManaCostCardFilter.ExactCost(7),
                    ManaCostCardFilter.ExactCost(8),
                    ManaCostCardFilter.ExactCost(9),
                    ManaCostCardFilter.LowerBoundCost(10)
                ).map {
                    SelectableCardFilter(false, it)
                }
            )

            // There is one SetCardFilter per name, in the caller's order. An empty cardSets gives
            // a group with no entries, and duplicate names give duplicate entries.
            val set = SelectableCardFilterGroup.CardSet(cardSets.map {
                SelectableCardFilter(false, SetCardFilter(it))
            })

            // Tribe entries are built the same way as set entries, one TribeCardFilter per name in
            // the order given.
            val tribe = SelectableCardFilterGroup.CardTribe(tribes.map {
                SelectableCardFilter(false, TribeCardFilter(it))
            })

            // The empty query is blank, so filtersToApply adds no query filter until text is
            // entered.
            val query = ""

            // Named arguments tie each local to its field, so a reorder of the constructor
            // parameters cannot swap two groups of the same shape.
            return CardFiltersSubState(
                query = query,
                god = god,
                type = type,
                rarity = rarity,
                manaCost = manaCost,
                set = set,
                tribe = tribe
            )
        }
    }
}
