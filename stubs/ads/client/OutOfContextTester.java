// Stand-in for the ads SDK's out-of-context tester interface.
package ads.client;

import android.os.IInterface;

public interface OutOfContextTester extends IInterface {
}
