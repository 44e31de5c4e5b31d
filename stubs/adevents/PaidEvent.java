// Stand-in for the ads SDK's ad value: the revenue of one impression, in micros of a currency.
package adevents;

public final class PaidEvent {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public PaidEvent(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
