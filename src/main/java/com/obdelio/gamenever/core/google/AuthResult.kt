package com.obdelio.gamenever.core.google

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.obdelio.gamenever.R

/**
 * Google's sign-in activity as a contract: the input is the request code, the result the signed-in
 * account task read from the returned intent, or null when nothing came back.
 */
class AuthResult : ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.server_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, options).signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? =
        intent?.let { GoogleSignIn.getSignedInAccountFromIntent(it) }
}
