package app.galtezo.gods.unchained

import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.FileResource
import dev.icerock.moko.resources.FontResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.StringResource

/**
 * Holds one object per resource kind, so strings, plurals, images, fonts, files
 * and colors are looked up separately.
 */
object MR
{
    object strings

    object plurals

    object images

    object fonts

    object files

    object colors
}
