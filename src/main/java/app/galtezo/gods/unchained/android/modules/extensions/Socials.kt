package app.galtezo.gods.unchained.android.modules.extensions

/**
 * Social media links.
 */
sealed class Socials(val name: String, val url: String) {
    /**
     * Discord link.
     */
    object Discord : Socials(
        name = "Discord",
        url = "https://chat.example/invite",
    )
}
