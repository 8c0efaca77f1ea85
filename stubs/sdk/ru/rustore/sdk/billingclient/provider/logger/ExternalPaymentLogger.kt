// Stand-in for RuStore's billing SDK (not served by any registry): the logger interface that init/PaymentLogger implements.
package ru.rustore.sdk.billingclient.provider.logger

interface ExternalPaymentLogger {
    fun d(throwable: Throwable?, message: () -> String)
    fun e(throwable: Throwable?, message: () -> String)
    fun i(throwable: Throwable?, message: () -> String)
    fun v(throwable: Throwable?, message: () -> String)
    fun w(throwable: Throwable?, message: () -> String)
}
