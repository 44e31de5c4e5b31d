// Stand-in: the media player's factory of decoders, under the name the merged adapters are typed by.
package decode;

public interface DecoderFactory {
}
