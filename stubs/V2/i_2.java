// Stand-in for the billing library's shrunk base of a call result (BillingResult is one).
package V2;

public abstract class i_2 {
}
