/*
 * After ad SDK initialization, logs one debug line per adapter with its description and latency.
 * It then logs the time elapsed since the startTime given at construction.
 */
package ads;

import adinit.AdapterStatus;
import adinit.InitStatus;

import android.util.Log;

import java.util.Map;

public final class LatencyLogger {
  public final long startTime;

  public LatencyLogger(long startTime) {
    this.startTime = startTime;
  }

  public final void logAdapters(InitStatus status) {
    Map<String, AdapterStatus> adapterStatuses = status.adapterStatuses();
    for (String adapterClass : adapterStatuses.keySet()) {
      AdapterStatus adapterStatus =
              adapterStatuses.get(adapterClass);
      // Keys whose status is null are skipped.
      if (adapterStatus != null) {
        Log.d(
                "OrbitAdmob",
                String.format("Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, adapterStatus.getDescription(), adapterStatus.latency()));
      }
    }
    // Elapsed milliseconds, provided startTime came from System.currentTimeMillis(). For example,
    // a start of 1000 and a current time of 1450 log 450.
    Log.e("bc", "init splash: admob success: " + (System.currentTimeMillis() - startTime));
  }
}
