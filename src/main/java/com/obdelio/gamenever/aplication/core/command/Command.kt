package com.obdelio.gamenever.aplication.core.command

/**
 * RESULT fixes the type that the matching handler returns.
 */
interface Command<RESULT>
