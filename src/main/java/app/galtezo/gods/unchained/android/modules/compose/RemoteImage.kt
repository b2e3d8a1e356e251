/*
 * Shows an image loaded by Coil from any model its ImageRequest accepts, such as a URL. Layout,
 * placeholder and drawing options go to AsyncImage unchanged. The request turns off hardware
 * bitmaps, so the decoded bitmap stays in ordinary memory.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Unless a loader is passed, a new ImageLoader is built from the current context each time this
 * function runs. The success and error callbacks take no arguments, so the Coil result state is
 * dropped.
 */
@Composable
fun RemoteImage(
    imageUrl: Any,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = null,
    imageLoader: ImageLoader = ImageLoader.Builder(LocalContext.current).build(),
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    listener: () -> Unit = {},
    onError: () -> Unit = {},
    alignment: Alignment = Alignment.Center
) {
    val context = LocalContext.current
    // The request uses the context read from LocalContext, the same one that backs the default
    // loader.
    AsyncImage(
        model = ImageRequest
            .Builder(context)
            .data(imageUrl)
            .allowHardware(false)
            .build(),
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        onSuccess = { listener() },
        onError = { onError() }
    )
}
