// Stand-in for the image loader's shrunk internals: how a file is opened as the data it loads, and closed.
package fetch;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface ResourceFetcher {
    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;

    Class getStreamClass();
}
