// Stand-in for the material library's relative padding of a view: a start, b top, c end,
// d bottom.
package padding;

public class PaddingState {
    public int a;
    public int b;
    public int c;
    public int d;

    public PaddingState(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
