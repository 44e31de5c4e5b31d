// Stand-in for Gson's shrunk object constructor: y() makes a new instance.
package com.google.gson.internal;

public interface l_2 {
    Object y();
}
