package com.obdelio.gamenever

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

// Written the Hilt-Gradle-plugin way: tools/HiltTransform.java makes Hilt_INeverApplication its superclass after compilation.
@HiltAndroidApp
class INeverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Reads the google_* strings; the registrars come from ComponentDiscoveryService's manifest entries.
        FirebaseApp.initializeApp(this)
    }
}
