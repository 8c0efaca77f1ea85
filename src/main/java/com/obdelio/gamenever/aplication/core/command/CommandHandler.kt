/*
 * Handles one command type, suspending until its RESULT is ready.
 */
package com.obdelio.gamenever.aplication.core.command

interface CommandHandler<COMMAND : Command<RESULT>, RESULT> {
    suspend fun handle(command: COMMAND): RESULT
}
