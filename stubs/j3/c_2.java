// Stand-in for the image loader's shrunk encoder: f writes data to a file and says whether it did.
package j3;

import java.io.File;

public interface c_2 {
    boolean f(Object data, File file, h_2 options);
}
