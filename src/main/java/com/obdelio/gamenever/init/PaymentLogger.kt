/*
 * Forwards the RuStore billing SDK's log calls to Android Log, mapping each level to the matching
 * Log method under one tag.
 */
package com.obdelio.gamenever.init

import android.util.Log

import ru.rustore.sdk.billingclient.provider.logger.ExternalPaymentLogger

/**
 * The tag is shared by every level, so all SDK output can be filtered by it in logcat.
 */
class PaymentLogger(
    private val tag: String,
) : ExternalPaymentLogger {
    /**
     * The message lambda runs on every call, before Android checks whether this level is loggable.
     */
    override fun d(throwable: Throwable?, message: () -> String) {
        Log.d(tag, message(), throwable)
    }

    override fun e(throwable: Throwable?, message: () -> String) {
        Log.e(tag, message(), throwable)
    }

    override fun i(throwable: Throwable?, message: () -> String) {
        Log.i(tag, message(), throwable)
    }

    override fun v(throwable: Throwable?, message: () -> String) {
        Log.v(tag, message(), throwable)
    }

    override fun w(throwable: Throwable?, message: () -> String) {
        Log.w(tag, message(), throwable)
    }
}
