/*
 * Supplies the NetworkStatusTracker to the Dagger graph: get() takes a Context from its provider
 * and passes it to the static provideNetworkStatusTracker, which asks
 * NetworkStatusTrackerModule.INSTANCE for the tracker and throws NullPointerException if the
 * module returns null.
 */
package com.obdelio.gamenever.di;

import android.content.Context;
import com.obdelio.gamenever.core.NetworkStatus.NetworkStatusTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusTrackerModule_ProvideNetworkStatusTrackerFactory implements Factory<NetworkStatusTracker> {
  private final Provider<Context> contextProvider;

  public NetworkStatusTrackerModule_ProvideNetworkStatusTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    // The Context is fetched on each call, and the module is asked again each time, because this
    // factory keeps no tracker.
    return provideNetworkStatusTracker(contextProvider.get());
  }

  public static NetworkStatusTrackerModule_ProvideNetworkStatusTrackerFactory create(Provider<Context> contextProvider) {
    return new NetworkStatusTrackerModule_ProvideNetworkStatusTrackerFactory(contextProvider);
  }

  public static NetworkStatusTracker provideNetworkStatusTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkStatusTrackerModule.INSTANCE.provideNetworkStatusTracker(context));
  }
}
