/*
 * Keeps a connectivity flag, isConnected, for other code to read. The constructor stores the
 * context and runs checkConnection once. On Android N and later that call registers a
 * default-network callback that sets the flag when a network appears or is lost, while older
 * releases sample the active network once. Any exception during the check sets the flag false.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
  /**
   * Volatile so values written by the callback are visible to reading threads; it stays false
   * until a check or callback sets it.
   */
  public volatile boolean isConnected;
  public final Context context;

  public final void checkConnection() {
    Object service = this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    boolean isManager = service instanceof ConnectivityManager;
    NetworkInfo info = null;
    // If the service is missing or not a ConnectivityManager, manager is null, so the N branch
    // registers nothing and the older branch records false.
    ConnectivityManager manager = (ConnectivityManager) (!isManager ? null : service);

    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Newer platforms report changes through a default network callback.
        if (manager != null) {
          manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
              Intrinsics.checkNotNullParameter(network, "network");
              NetworkMonitor.this.isConnected = true;
            }

            @Override
            public void onLost(Network network) {
              Intrinsics.checkNotNullParameter(network, "network");
              NetworkMonitor.this.isConnected = false;
            }
          });
        }
      } else {
        if (manager != null) {
          info = manager.getActiveNetworkInfo();
        }
        if(info != null && info.isConnectedOrConnecting()) {
          this.isConnected = true;
        } else {
          this.isConnected = false;
        }
      }
    } catch (Exception e) {
      this.isConnected = false;
    }
  }

  public NetworkMonitor(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Runs only after context is assigned, because checkConnection reads it.
    this.checkConnection();
  }
}
