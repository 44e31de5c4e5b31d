// Stand-in for the image loader's shrunk file opener: r opens a file, t closes what it opened, b
// is the class of what it opens.
package q3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface i_2 {
    Object r(File file) throws FileNotFoundException;

    void t(Object data) throws IOException;

    Class b();
}
