// Stand-in for the ads SDK's state of one mediation adapter after initialisation.
package adinit;

public interface AdapterStatus {
    String getDescription();

    int latency();
}
