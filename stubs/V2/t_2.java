// Stand-in for the billing library's shrunk purchases-response callback.
package V2;

import java.util.List;

public interface t_2 {
    void t(i_2 billingResult, List purchases);
}
