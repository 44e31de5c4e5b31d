// Stand-in for an outside library's shrunk store type that app.core.BaseService keeps (nothing is called on it).
package oa;

public class Store {
}
