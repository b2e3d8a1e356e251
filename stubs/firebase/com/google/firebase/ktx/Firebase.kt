// Stand-in for Firebase (not served): the entry object that Firebase's Kotlin extensions hang on.
package com.google.firebase.ktx

object Firebase
