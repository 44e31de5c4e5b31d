// Stand-in for the material library's relative padding of a view under another name: the same
// as PaddingState (a start, b top, c end, d bottom).
package spacing;

import padding.PaddingState;

public class RelativePadding extends PaddingState {
    public RelativePadding(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
