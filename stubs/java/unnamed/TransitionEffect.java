package unnamed;

/** androidx.fragment: a special effect of an operation, marked complete with a(). */
public interface TransitionEffect {
    void a();
}
