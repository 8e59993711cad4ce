package unnamed;

/** material: a side sheet's settle tracker: the state it settles to, whether a step is posted, the behavior. */
public abstract class SideSheetHolder {
    public boolean posted;
    public int targetState;
    public Object behavior;

    public abstract void settle(int state);
}
