/*
 * Registers command handlers in a Dagger map keyed by command class, so a lookup by a command's
 * Class yields the handler bound to it. Three entries use @Binds to expose an injectable
 * implementation under the CommandHandler<?, ?> type, while the purchase entry is built directly
 * around the ApolloClient. Each key may appear only once, and Dagger rejects a second handler
 * bound to the same command class.
 */
package com.obdelio.gamenever.di;

import com.apollographql.apollo3.ApolloClient;
import com.obdelio.gamenever.aplication.core.command.Command;
import com.obdelio.gamenever.aplication.core.command.CommandHandler;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommand;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.RefreshAccessTokenCommandHandlerImpl;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommand;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignInWithGoogleCommandHandler;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignOutCommand;
import com.obdelio.gamenever.aplication.operation.commands.authorizationCommands.SignOutCommandHandlerImpl;
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProducts;
import com.obdelio.gamenever.aplication.operation.commands.purchasesCommand.PurchaseInAppProductsCommandHandlerImpl;

import dagger.Binds;
import dagger.MapKey;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * Fills CommandDispatcher's map: each command class with the handler that runs it.
 */
@Module
public abstract class CommandsModule {
  @MapKey
  public @interface CommandKey {
    /**
     * The command class is the map key, and the bound ? extends Command<?> keeps classes that are
     * not commands out of the map.
     */
    Class<? extends Command<?>> value();
  }

  @Binds
  @IntoMap
  @CommandKey(RefreshAccessTokenCommand.class)
  abstract CommandHandler<?, ?> bindRefreshAccessTokenCommandHandler(
      RefreshAccessTokenCommandHandlerImpl handler);

  @Binds
  @IntoMap
  @CommandKey(SignInWithGoogleCommand.class)
  abstract CommandHandler<?, ?> bindSignInWithGoogleCommandHandler(
      SignInWithGoogleCommandHandler handler);

  @Binds
  @IntoMap
  @CommandKey(SignOutCommand.class)
  abstract CommandHandler<?, ?> bindSignOutCommandHandler(SignOutCommandHandlerImpl handler);

  @Provides
  @IntoMap
  @CommandKey(PurchaseInAppProducts.class)
  public static CommandHandler<?, ?> providePurchaseInAppProductsCommandHandler(
      ApolloClient apolloClient) {
    return new PurchaseInAppProductsCommandHandlerImpl(apolloClient);
  }
}
