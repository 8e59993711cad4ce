package unnamed;

/**
 * The owner of the lock-screen music card (MusicLock.callback): its play, previous and next
 * buttons hand it the media action to send (key_music_action 0 play/pause, 1 previous, 2 next).
 */
public interface MusicCallback {
    void onMusicAction(int action);
}
