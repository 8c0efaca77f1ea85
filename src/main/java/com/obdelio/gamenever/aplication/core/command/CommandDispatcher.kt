/*
 * Routes each command to the handler bound under the command's exact runtime class in an injected
 * map.
 */
package com.obdelio.gamenever.aplication.core.command

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommandDispatcher @Inject constructor(
    private val handlers: Map<Class<out Command<*>>, @JvmSuppressWildcards CommandHandler<*, *>>,
) {
    suspend fun <COMMAND : Command<RESULT>, RESULT> dispatch(command: COMMAND): RESULT {
        // The lookup uses the concrete class, so a subclass of a bound command finds nothing. A
        // missing key throws IllegalStateException naming the command.
        @Suppress("UNCHECKED_CAST")
        val handler = handlers[command::class.java] as? CommandHandler<COMMAND, RESULT>
            ?: error("Command handler for $command is not provided")
        return handler.handle(command)
    }
}
