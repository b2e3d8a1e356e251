/*
 * Bridges moko-resources ids to Compose. Images become Painters through the Android drawable id.
 * Plain strings resolve through Compose's stringResource, and formatted ones through
 * StringDesc.ResourceFormatted with the current Context.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

@Composable
fun rememberImageResource(image: ImageResource): Painter {
    return painterResource(image.drawableResId)
}

@Composable
fun getStringResource(resource: StringResource): String {
    return stringResource(resource.resourceId)
}

/**
 * Format arguments are spread into the description in the order given.
 */
@Composable
fun getStringResource(resource: StringResource, vararg format: Any): String {
    val desc = StringDesc.ResourceFormatted(resource, *format)
    return desc.toString(context = LocalContext.current)
}

/**
 * This string, filled with args in order when there are any.
 */
// The JVM names keep these apart from the same-named functions above.
@JvmName("getStringResourceOf")
@Composable
fun StringResource.getStringResource(vararg args: Any): String =
    if (args.isEmpty()) stringResource(resourceId) else StringDesc.ResourceFormatted(this, *args).toString(LocalContext.current)

/**
 * Without this name the getter would compile to getStringResource(StringResource) and clash with
 * the top-level function of that signature.
 */
@get:JvmName("stringResourceOf")
val StringResource.stringResource: String
    @Composable get() = stringResource(resourceId)
