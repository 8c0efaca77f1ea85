package com.obdelio.gamenever.ui.destination.authorization

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.obdelio.gamenever.MainActivity
import com.obdelio.gamenever.StandIns
import com.obdelio.gamenever.dataStore.Session
import com.obdelio.gamenever.dataStore.SessionDataStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import stubs.servers.BackendServer

/** The ru-RU app against a backend stand-in of its own, for the sign-in and SBP screens' tests. */
abstract class RuLocaleBackendTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    protected val backend = BackendServer().start()
    private val locale = Locale.getDefault()
    protected lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startRuLocaleBackend() {
        StandIns.start()
        System.setProperty("gamenever.backend.url", backend.url)
        Locale.setDefault(Locale("ru", "RU"))
    }

    @After
    fun stopRuLocaleBackend() {
        scenario.close()
        runCatching { backend.stop() }
        Locale.setDefault(locale)
        System.clearProperty("gamenever.backend.url")
    }
}

/** Stores [session] in the app's session file before the app opens it. */
fun seedSession(session: Session) = runBlocking {
    val scope = CoroutineScope(Dispatchers.IO + Job())
    val context = ApplicationProvider.getApplicationContext<Context>()
    SessionDataStore(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("session") })
        .updateData { session }
    scope.coroutineContext.job.cancelAndJoin()
}

/**
 * Answers the Google sign-in activity the app started, as the host would: with an account holding
 * [idToken] and [email], or cancelled without data when [idToken] is null.
 */
fun answerSignIn(activity: Activity, idToken: String?, email: String = "") {
    val started = shadowOf(activity).nextStartedActivityForResult
    val data = idToken?.let {
        val account = GoogleSignInAccount.zaa("1", it, email, "User", "User", "Test", null, 4102444800L, "obf", HashSet<Scope>())
        Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }
    shadowOf(activity).receiveResult(started.intent, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
}
