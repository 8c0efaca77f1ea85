/*
 * Builds CommandDispatcher instances for Dagger. get() asks the stored provider for the map from
 * command class to handler, then passes that map to newInstance, which calls the dispatcher
 * constructor.
 */
package com.obdelio.gamenever.aplication.core.command;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CommandDispatcher_Factory implements Factory<CommandDispatcher> {
  private final Provider<Map<Class<? extends Command<?>>, CommandHandler<?, ?>>> handlersProvider;

  public CommandDispatcher_Factory(
      Provider<Map<Class<? extends Command<?>>, CommandHandler<?, ?>>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public CommandDispatcher get() {
    // The map is fetched inside get() and not in the constructor, so it is resolved only when a
    // dispatcher is actually requested.
    return newInstance(handlersProvider.get());
  }

  public static CommandDispatcher_Factory create(
      Provider<Map<Class<? extends Command<?>>, CommandHandler<?, ?>>> handlersProvider) {
    return new CommandDispatcher_Factory(handlersProvider);
  }

  public static CommandDispatcher newInstance(
      Map<Class<? extends Command<?>>, CommandHandler<?, ?>> handlers) {
    return new CommandDispatcher(handlers);
  }
}
