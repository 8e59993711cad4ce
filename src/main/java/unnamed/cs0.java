package unnamed;

/** The source of the offset a value is shifted by. */
public interface cs0 {
    float f();
}
