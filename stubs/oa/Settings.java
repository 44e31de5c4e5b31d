// Stand-in for an outside library's shrunk settings type that app.core.BaseService keeps (nothing is called on it).
package oa;

public class Settings {
}
