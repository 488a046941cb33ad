// Stand-in for the Kotlin extensions of firebase-crashlytics-ktx, which the registry doesn't
// serve: Firebase.crashlytics and setCustomKeys { key(..) }, handing on to the real
// FirebaseCrashlytics of the firebase-crashlytics package.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

/**
 * String and Float only; the library also takes Boolean, Double, Int, Long.
 */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
    fun key(key: String, value: Float) = crashlytics.setCustomKey(key, value)
}

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
