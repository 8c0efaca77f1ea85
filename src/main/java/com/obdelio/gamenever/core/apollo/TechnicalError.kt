package com.obdelio.gamenever.core.apollo

/**
 * A failure to get any answer from the backend, as opposed to an answer that reports errors.
 */
sealed class TechnicalError {
    object NetworkConnectionError : TechnicalError()
    data class UnknownError(val cause: Throwable) : TechnicalError()
}
