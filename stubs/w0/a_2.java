// Stand-in for the loader library's shrunk view model that keeps a screen's loaders.
package w0;

public class a_2 extends androidx.lifecycle.ViewModel {
}
