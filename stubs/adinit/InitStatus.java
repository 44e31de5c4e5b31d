// Stand-in for the ads SDK's initialisation status: the state of each mediation adapter.
package adinit;

import java.util.Map;

public interface InitStatus {
    Map<String, AdapterStatus> adapterStatuses();
}
