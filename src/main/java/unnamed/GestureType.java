package unnamed;

/**
 * Gesture kinds; NONE means no gesture.
 */
public enum GestureType {
   NONE,
   SHAKE,
   FLICK;
}
