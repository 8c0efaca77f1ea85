/*
 * Hosts the whole Compose UI in one activity and exposes that activity to it through
 * LocalActivity. Hilt fills billingClientSetup when the activity's context becomes available, so
 * the field is set before the body of onCreate runs.
 */
package com.obdelio.gamenever

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.obdelio.gamenever.core.GooglePlayBillingManager.BillingClientSetup
import com.obdelio.gamenever.ui.INeverApplicationUI
import com.obdelio.gamenever.utils.LocalActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Written the Hilt-Gradle-plugin way: tools/HiltTransform.java makes Hilt_MainActivity its superclass after compilation.
@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    @Inject
    lateinit var billingClientSetup: BillingClientSetup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Composables below read this activity from LocalActivity rather than taking it as a
            // parameter.
            CompositionLocalProvider(LocalActivity provides this) {
                INeverApplicationUI()
            }
        }
    }
}
