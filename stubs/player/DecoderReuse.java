// Stand-in: the media player's evaluation of whether a decoder can be reused for a new format.
package player;

public final class DecoderReuse {
    public final int result;

    public DecoderReuse(int result) {
        this.result = result;
    }
}
