// Stand-in for the image loader's shrunk disk cache: e gives a key's file (or null), q writes one.
package o3;

import java.io.File;

public interface a_2 {
    File e(j3.e_2 key);

    void q(j3.e_2 key, m3.j_2 writer);
}
