// Stand-in for Media3's ExoPlayer (not served at a version that this build's aapt reads): the
// player of a gallery video page, with the one member that the gallery calls.
package androidx.media3.exoplayer;

public interface ExoPlayer {
    /** Stops playback and frees the player. */
    void release();
}
