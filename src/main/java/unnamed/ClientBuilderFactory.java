/*
 * Factory hook that builds a ClientImpl from the context, looper, settings and both connection
 * listeners; the options argument is accepted but not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Builds the client implementation for an API. */
final class ClientBuilderFactory extends ClientFactoryBase {
  @Override
  public ClientInterface buildClient(
      Context ctx,
      Looper looper,
      ClientSetup settings,
      Object options,
      ConnectionListener callbacks,
      ConnectionFailedListener failedListener) {
    return new ClientImpl(ctx, looper, settings, callbacks, failedListener);
  }

  public ClientBuilderFactory() {}
}
