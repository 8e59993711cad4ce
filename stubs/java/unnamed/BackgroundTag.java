package unnamed;

/** firebase-components: qualifies the background executor. */
public @interface BackgroundTag {
}
