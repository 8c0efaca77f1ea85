package com.obdelio.gamenever

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

// Written the Hilt-Gradle-plugin way: tools/HiltTransform.java makes Hilt_INeverApplication its superclass after compilation.
@HiltAndroidApp
class INeverApplication : Application()
