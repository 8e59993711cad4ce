package unnamed;

/** androidx.core: the view that receives content committed by an input method. */
public interface ContentCommitter {
}
