// Stand-in for the fragment library's shrunk view model of a fragment manager: whether its state
// is saved automatically.
package r0;

public class N_2 extends androidx.lifecycle.ViewModel {
    public final boolean stateAutomaticallySaved;

    public N_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
