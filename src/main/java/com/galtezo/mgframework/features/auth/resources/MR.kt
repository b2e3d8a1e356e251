package com.galtezo.mgframework.features.auth.resources

import app.galtezo.gods.unchained.android.R
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

/**
 * Resources of the sign-in screens. The texts and images live in the app's res/, so the ids come
 * from the app's R.
 */
@Suppress("ktlint:standard:property-naming")
object MR {
    object strings {
        val signIn_Email_Button: StringResource = StringResource(R.string.signIn_Email_Button)
        val signIn_Google_Button: StringResource = StringResource(R.string.signIn_Google_Button)
        val signIn_Terms_FirstPart: StringResource = StringResource(R.string.signIn_Terms_FirstPart)
        val signIn_Terms_TermsAndConditions: StringResource =
            StringResource(R.string.signIn_Terms_TermsAndConditions)
        val signIn_Terms_SecondPart: StringResource = StringResource(R.string.signIn_Terms_SecondPart)
        val signIn_Terms_PrivacyPolicy: StringResource =
            StringResource(R.string.signIn_Terms_PrivacyPolicy)
    }

    object images {
        val google: ImageResource = ImageResource(R.drawable.google)
        val link: ImageResource = ImageResource(R.drawable.link)
    }
}
