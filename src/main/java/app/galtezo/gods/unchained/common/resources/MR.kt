/*
 * Maps Android resource ids from the generated R class onto moko-resources wrapper types, so
 * shared code can name a string, image or font through one nested MR object instead of reading R
 * directly. Each nested object holds one resource kind, and each property wraps exactly one id in
 * a StringResource, ImageResource or FontResource. None of these properties holds text, pixels or
 * font data; each wrapper carries only the integer id, which is resolved later against the running
 * app's resources. Adding an entry takes two steps in order: first declare the resource in the
 * Android resource folders so R gets the id, then add a matching property here, or this file will
 * not compile.
 */
package app.galtezo.gods.unchained.common.resources

import dev.icerock.moko.resources.FontResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

@Suppress("ktlint:standard:property-naming")
object MR {
    /**
     * Kotlin initializes an object on first access, so the first read of any MR.strings member
     * constructs every StringResource below in one go, and each property returns that same
     * instance afterwards. Every R.string id named here must exist at compile time: removing or
     * renaming a key in the strings XML makes this file fail to build rather than fail at runtime.
     */
    object strings {
        /**
         * Most property names lower the first letter of the R key, for example R.string.TryAgain
         * becomes tryAgain, while some keep it, so callers must use each property name exactly as
         * written here rather than the R key.
         */
        val tryAgain: StringResource = StringResource(R.string.TryAgain)
        val closeButton: StringResource =
            StringResource(R.string.CloseButton)
        val deleteButton: StringResource =
            StringResource(R.string.DeleteButton)
        val bottomBar_CardGallery: StringResource =
            StringResource(R.string.BottomBar_CardGallery)
        val cardGallery_Gods: StringResource =
            StringResource(R.string.CardGallery_Gods)
        val cardGallery_Cards: StringResource =
            StringResource(R.string.CardGallery_Cards)
        /**
         * Split across lines only for length; it behaves exactly like the one-line declarations
         * around it.
         */
        val cardGallery_EmptyCardsError: StringResource = StringResource(
            R.string.CardGallery_EmptyCardsError,
        )
        val cardGallery_ClearAllFilters: StringResource = StringResource(
            R.string.CardGallery_ClearAllFilters,
        )
        val cardGallery_FiltersNoResult: StringResource = StringResource(
            R.string.CardGallery_FiltersNoResult,
        )
        val cardType_Creature: StringResource =
            StringResource(R.string.CardType_Creature)
        val cardType_Spell: StringResource =
            StringResource(R.string.CardType_Spell)
        val cardType_Relic: StringResource =
            StringResource(R.string.CardType_Relic)
        val cardType_GodPower: StringResource =
            StringResource(R.string.CardType_GodPower)
        val cardRarity_Common: StringResource =
            StringResource(R.string.CardRarity_Common)
        val cardRarity_Rare: StringResource =
            StringResource(R.string.CardRarity_Rare)
        val cardRarity_Legendary: StringResource = StringResource(
            R.string.CardRarity_Legendary,
        )
        val cardRarity_Mythic: StringResource =
            StringResource(R.string.CardRarity_Mythic)
        val cardRarity_Epic: StringResource =
            StringResource(R.string.CardRarity_Epic)
        val cardFilter_God: StringResource =
            StringResource(R.string.CardFilter_God)
        val cardFilter_Mana: StringResource =
            StringResource(R.string.CardFilter_Mana)
        val cardFilter_Rarity: StringResource =
            StringResource(R.string.CardFilter_Rarity)
        val cardFilter_Set: StringResource =
            StringResource(R.string.CardFilter_Set)
        val cardFilter_Tribe: StringResource =
            StringResource(R.string.CardFilter_Tribe)
        val cardFilter_Type: StringResource =
            StringResource(R.string.CardFilter_Type)
        val cardDetail_BuyButton: StringResource =
            StringResource(R.string.CardDetail_BuyButton)
        /**
         * Capitalised, unlike the neighbouring cardDetail_ entries; both spellings coexist, so
         * callers must match the case of each property one by one.
         */
        val CardDetail_BuyHeader: StringResource =
            StringResource(R.string.CardDetail_BuyHeader)
        val cardDetail_Header: StringResource =
            StringResource(R.string.CardDetail_Header)
        val cardDetail_Type: StringResource =
            StringResource(R.string.CardDetail_Type)
        val cardDetail_God: StringResource =
            StringResource(R.string.CardDetail_God)
        val cardDetail_Set: StringResource =
            StringResource(R.string.CardDetail_Set)
        val CardDetail_Tribe: StringResource =
            StringResource(R.string.CardDetail_Tribe)
        val cardDetail_Effect: StringResource =
            StringResource(R.string.CardDetail_Effect)
        val cardDetail_Mana: StringResource =
            StringResource(R.string.CardDetail_Mana)
        val cardDetail_Attack: StringResource =
            StringResource(R.string.CardDetail_Attack)
        val cardDetail_Health: StringResource =
            StringResource(R.string.CardDetail_Health)
        val cardDetail_Rarity: StringResource =
            StringResource(R.string.CardDetail_Rarity)
        val CardDetail_Quality: StringResource =
            StringResource(R.string.CardDetail_Quality)
        val CardDetail_Proto: StringResource =
            StringResource(R.string.CardDetail_Proto)
        val cardGallery_FilterDialog_Clear: StringResource = StringResource(
            R.string.CardGallery_FilterDialog_Clear,
        )
        val cardGallery_FilterDialog_Save: StringResource = StringResource(
            R.string.CardGallery_FilterDialog_Save,
        )
        val cardGallerySearch_InputPlaceholder: StringResource = StringResource(
            R.string.CardGallerySearch_InputPlaceholder,
        )
        val bottomBar_Decks: StringResource =
            StringResource(R.string.BottomBar_Decks)
        /**
         * Declared as a plain StringResource; MR.plurals below declares no members, so no
         * plural-aware variant of this key can be reached through MR.
         */
        val decks_DecksCount: StringResource =
            StringResource(R.string.Decks_DecksCount)
        val decksFilter_Price_Title: StringResource =
            StringResource(R.string.DecksFilter_Price_Title)
        val decksFilter_Price_HighLow: StringResource = StringResource(
            R.string.DecksFilter_Price_HighLow,
        )
        val decksFilter_Price_LowHigh: StringResource = StringResource(
            R.string.DecksFilter_Price_LowHigh,
        )
        val DeckDetail_Stats: StringResource =
            StringResource(R.string.DeckDetail_Stats)
        val deckDetail_CardTypes: StringResource =
            StringResource(R.string.DeckDetail_CardTypes)
        val deckDetail_CardRarity: StringResource =
            StringResource(R.string.DeckDetail_CardRarity)
        val DeckDetail_ManaCost: StringResource =
            StringResource(R.string.DeckDetail_ManaCost)
        val DeckDetail_GodPower: StringResource =
            StringResource(R.string.DeckDetail_GodPower)
        val deckDetail_Error_Header: StringResource =
            StringResource(R.string.DeckDetail_Error_Header)
        val deckDetail_Error_Message: StringResource =
            StringResource(R.string.DeckDetail_Error_Message)
        val deckDetail_DescriptionHeader: StringResource = StringResource(
            R.string.DeckDetail_DescriptionHeader,
        )
        val DeckDetail_DescriptionShowMore: StringResource = StringResource(
            R.string.DeckDetail_DescriptionShowMore,
        )
        /**
         * Each export step has a whole-step key plus separately keyed fragments such as FirstPart,
         * SecondPart, Workshop and ImportDeck; every fragment is an independent resource id, so
         * editing or translating one leaves the others unchanged.
         */
        val deckDetail_ExportCode_Title: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_Title,
        )
        val deckDetail_ExportCode_FirstStep: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_FirstStep,
        )
        val deckDetail_ExportCode_SecondStep: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_SecondStep,
        )
        val DeckDetail_ExportCode_SecondStep_FirstPart: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_SecondStep_FirstPart,
        )
        val DeckDetail_ExportCode_SecondStep_SecondPart: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_SecondStep_SecondPart,
        )
        val deckDetail_ExportCode_SecondStep_Workshop: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_SecondStep_Workshop,
        )
        val deckDetail_ExportCode_SecondStep_ImportDeck: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_SecondStep_ImportDeck,
        )
        val deckDetail_ExportCode_ThirdStep: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_ThirdStep,
        )
        val DeckDetail_ExportCode_ThirdStep_FirstPart: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_ThirdStep_FirstPart,
        )
        val deckDetail_ExportCode_ThirdStep_Import: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_ThirdStep_Import,
        )
        val DeckDetail_ExportCode_ExportButton: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_ExportButton,
        )
        val DeckDetail_ExportCode_Snackbar: StringResource = StringResource(
            R.string.DeckDetail_ExportCode_Snackbar,
        )
        /**
         * The seven god_ entries line up by name with the seven god_indicator_ drawables in
         * MR.images, but nothing here links them; code that pairs a god's label with its indicator
         * has to pick both properties itself.
         */
        val god_Nature: StringResource =
            StringResource(R.string.God_Nature)
        val god_Death: StringResource =
            StringResource(R.string.God_Death)
        val god_Magic: StringResource =
            StringResource(R.string.God_Magic)
        val god_War: StringResource =
            StringResource(R.string.God_War)
        val god_Light: StringResource =
            StringResource(R.string.God_Light)
        val god_Deception: StringResource =
            StringResource(R.string.God_Deception)
        val god_Neutral: StringResource =
            StringResource(R.string.God_Neutral)
        val godDetail_GodPowers: StringResource =
            StringResource(R.string.GodDetail_GodPowers)
        /**
         * The bottomBar_ entries sit in three separate places in this object, next to CardGallery,
         * Decks and Home; their order here has no effect, because each is read by its property
         * name.
         */
        val bottomBar_Home: StringResource =
            StringResource(R.string.BottomBar_Home)
        /**
         * Underscore segments such as PlayerList_Favorites_EmptyCase only shape the name; all of
         * these properties live side by side in the one flat strings object, with no further
         * nesting.
         */
        val playerList_Favorites: StringResource =
            StringResource(R.string.PlayerList_Favorites)
        val playerList_Favorites_GenericError: StringResource = StringResource(
            R.string.PlayerList_Favorites_GenericError,
        )
        val playerList_Favorites_EmptyCase: StringResource = StringResource(
            R.string.PlayerList_Favorites_EmptyCase,
        )
        val playerList_Favorites_SearchPlaceholder: StringResource = StringResource(
            R.string.PlayerList_Favorites_SearchPlaceholder,
        )
        val playerList_SearchPlayers_Title: StringResource = StringResource(
            R.string.PlayerList_SearchPlayers_Title,
        )
        val PlayerList_SearchPlayers_Placeholder: StringResource = StringResource(
            R.string.PlayerList_SearchPlayers_Placeholder,
        )
        val playerList_SearchPlayers_Help: StringResource = StringResource(
            R.string.PlayerList_SearchPlayers_Help,
        )
        val playerList_SearchPlayers_RecentSearches: StringResource = StringResource(
            R.string.PlayerList_SearchPlayers_RecentSearches,
        )
        val playerList_SearchPlayers_EmptyCase: StringResource = StringResource(
            R.string.PlayerList_SearchPlayers_EmptyCase,
        )
        val playerList_RemoveFromFavoritesConfirmation_Title: StringResource = StringResource(
            R.string.PlayerList_RemoveFromFavoritesConfirmation_Title,
        )
        val playerList_RemoveFromFavoritesConfirmation_Message: StringResource = StringResource(
            R.string.PlayerList_RemoveFromFavoritesConfirmation_Message,
        )
        val playerList_RemoveFromFavoritesSnackbar: StringResource = StringResource(
            R.string.PlayerList_RemoveFromFavoritesSnackbar,
        )
        val PlayerList_LinkedProfile_LinkEmpty: StringResource = StringResource(
            R.string.PlayerList_LinkedProfile_LinkEmpty,
        )
        val PlayerList_LinkedProfile_LinkEmptyMessage: StringResource = StringResource(
            R.string.PlayerList_LinkedProfile_LinkEmptyMessage,
        )
        val playerList_UnlinkProfileConfirmation_Title: StringResource = StringResource(
            R.string.PlayerList_UnlinkProfileConfirmation_Title,
        )
        val playerList_UnlinkProfileConfirmation_Message: StringResource = StringResource(
            R.string.PlayerList_UnlinkProfileConfirmation_Message,
        )
        val playerList_UnlinkProfileConfirmation_Unlink: StringResource = StringResource(
            R.string.PlayerList_UnlinkProfileConfirmation_Unlink,
        )
        val playerList_UnlinkProfileConfirmationSnackbar: StringResource = StringResource(
            R.string.PlayerList_UnlinkProfileConfirmationSnackbar,
        )
        val playerDetail_LastUpdated: StringResource = StringResource(
            R.string.PlayerDetail_LastUpdated,
        )
        val playerDetail_MatchStats: StringResource = StringResource(
            R.string.PlayerDetail_MatchStats,
        )
        val playerDetail_Winrate: StringResource = StringResource(
            R.string.PlayerDetail_Winrate,
        )
        val linkProfile_Title: StringResource =
            StringResource(R.string.LinkProfile_Title)
        val linkProfile_InputPlaceholder: StringResource = StringResource(
            R.string.LinkProfile_InputPlaceholder,
        )
        val linkProfile_SeveralResults_Hint: StringResource = StringResource(
            R.string.LinkProfile_SeveralResults_Hint,
        )
        val linkProfile_EmptyError: StringResource = StringResource(
            R.string.LinkProfile_EmptyError,
        )
        /**
         * All four SeveralResultsSheet_ properties start with a capital letter and match their R
         * keys letter for letter.
         */
        val SeveralResultsSheet_Title: StringResource = StringResource(
            R.string.SeveralResultsSheet_Title,
        )
        val SeveralResultsSheet_Body: StringResource = StringResource(
            R.string.SeveralResultsSheet_Body,
        )
        val SeveralResultsSheet_FirstCheck: StringResource = StringResource(
            R.string.SeveralResultsSheet_FirstCheck,
        )
        val SeveralResultsSheet_SecondCheck: StringResource = StringResource(
            R.string.SeveralResultsSheet_SecondCheck,
        )
        val walletsSheet_Title: StringResource =
            StringResource(R.string.WalletsSheet_Title)
        val match_Victory: StringResource =
            StringResource(R.string.Match_Victory)
        val match_Draw: StringResource =
            StringResource(R.string.Match_Draw)
        val match_Defeat: StringResource =
            StringResource(R.string.Match_Defeat)
        val match_TotalTurns: StringResource =
            StringResource(R.string.Match_TotalTurns)
        val matchList_EmptyCase: StringResource =
            StringResource(R.string.MatchList_EmptyCase)
        val matchList_AllGodsFilter: StringResource = StringResource(
            R.string.MatchList_AllGodsFilter,
        )
        val godsFilterSheet_Title: StringResource = StringResource(
            R.string.GodsFilterSheet_Title,
        )
        val godWinrate_EmptyCase: StringResource = StringResource(
            R.string.GodWinrate_EmptyCase,
        )
        /**
         * Four timeframe options follow: Total, LastWeek, LastMonth and LastSeason, the last one
         * capitalised unlike the other three.
         */
        val timeframesFilterSheet_Title: StringResource = StringResource(
            R.string.TimeframesFilterSheet_Title,
        )
        val timeframesFilterSheet_Total: StringResource = StringResource(
            R.string.TimeframesFilterSheet_Total,
        )
        val timeframesFilterSheet_LastWeek: StringResource = StringResource(
            R.string.TimeframesFilterSheet_LastWeek,
        )
        val timeframesFilterSheet_LastMonth: StringResource = StringResource(
            R.string.TimeframesFilterSheet_LastMonth,
        )
        val TimeframesFilterSheet_LastSeason: StringResource = StringResource(
            R.string.TimeframesFilterSheet_LastSeason,
        )
    }

    /**
     * Declares no members, so it carries no resource ids; any reference to a member through
     * MR.plurals fails to compile until one is added here with a matching R.plurals id.
     */
    object plurals

    /**
     * Initialized lazily like MR.strings but on its own: the first read of an image property
     * builds every ImageResource in this object without touching MR.strings. Each id comes from
     * R.drawable, whose names follow the drawable file names, for example bg_creature for
     * R.drawable.bg_creature.
     */
    object images {
        /**
         * Unlike the strings, property names here repeat the drawable name unchanged, so a
         * property name is also the file name to look for in the drawable folders.
         */
        val bg_creature: ImageResource = ImageResource(R.drawable.bg_creature)
        val bg_relics: ImageResource = ImageResource(R.drawable.bg_relics)
        val bg_spells: ImageResource = ImageResource(R.drawable.bg_spells)
        val card_attack: ImageResource =
            ImageResource(R.drawable.card_attack)
        val card_defense: ImageResource =
            ImageResource(R.drawable.card_defense)
        val decks: ImageResource = ImageResource(R.drawable.decks)
        val empty_case: ImageResource =
            ImageResource(R.drawable.empty_case)
        val empty_codex: ImageResource =
            ImageResource(R.drawable.empty_codex)
        val friendly_people: ImageResource = ImageResource(
            R.drawable.friendly_people,
        )
        val god_indicator_death: ImageResource = ImageResource(
            R.drawable.god_indicator_death,
        )
        val god_indicator_deception: ImageResource = ImageResource(
            R.drawable.god_indicator_deception,
        )
        val god_indicator_light: ImageResource = ImageResource(
            R.drawable.god_indicator_light,
        )
        val god_indicator_magic: ImageResource = ImageResource(
            R.drawable.god_indicator_magic,
        )
        val god_indicator_nature: ImageResource = ImageResource(
            R.drawable.god_indicator_nature,
        )
        val god_indicator_neutral: ImageResource = ImageResource(
            R.drawable.god_indicator_neutral,
        )
        val god_indicator_war: ImageResource = ImageResource(
            R.drawable.god_indicator_war,
        )
        val home: ImageResource = ImageResource(R.drawable.home)
        val icon_close: ImageResource = ImageResource(
            R.drawable.icon_close,
        )
        val icon_copy: ImageResource = ImageResource(
            R.drawable.icon_copy,
        )
        val icon_discord: ImageResource = ImageResource(
            R.drawable.icon_discord,
        )
        /**
         * Declared in the order one, three, two; that order has no effect, since each property is
         * read by name.
         */
        val icon_one: ImageResource = ImageResource(
            R.drawable.icon_one,
        )
        val icon_three: ImageResource = ImageResource(
            R.drawable.icon_three,
        )
        val icon_two: ImageResource = ImageResource(
            R.drawable.icon_two,
        )
        val meteorite_error: ImageResource = ImageResource(
            R.drawable.meteorite_error,
        )
        val swords_crossed: ImageResource = ImageResource(
            R.drawable.swords_crossed,
        )
        val three_cards: ImageResource = ImageResource(
            R.drawable.three_cards,
        )
    }

    /**
     * Fonts are nested one level deeper, by family and then weight, so a caller writes
     * MR.fonts.Poppins.bold; only the bold weight is wrapped, so no other Poppins weight can be
     * reached through MR.
     */
    object fonts {
        object Poppins {
            /**
             * R.font ids come from files in the font resource folder, here poppins_bold; the
             * FontResource keeps only that id, and the typeface itself is loaded when platform
             * code resolves it.
             */
            val bold: FontResource = FontResource(
                R.font.poppins_bold,
            )
        }
    }

    /**
     * Declares no members, so no file resources can be reached through MR.
     */
    object files

    /**
     * Declares no members, so MR supplies no colour resources.
     */
    object colors
}
