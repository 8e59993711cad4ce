/*
 * Builds a fixed array of twelve handler objects, each given a reference to this registry,
 * choosing step handlers for type 1 and task handlers for every other type. It also exposes many
 * public int fields that this class itself never reads or writes.
 */
package unnamed;

public final class ViewTaskRegistry {

    /**
     * Declared as Object[], but the runtime array is RegistryStep[] or RegistryTask[], so storing
     * an element of any other type throws ArrayStoreException.
     */
    public final Object[] tasks;

    public ViewTaskRegistry(byte type) {
        // Type 1 builds the step handlers, every other type the task handlers.
        switch (type) {
            case 1:
                // Each handler gets this registry before tasks is assigned, so a handler that
                // reads tasks inside its own constructor sees null. IndexedStep and FlaggedStep
                // appear twice, each time with a different byte argument.
                this.tasks = new RegistryStep[]{new IndexedStep(this, (byte) 0), new MergedStep(this, (byte) 5), new PlainStep(this), new TaggedStep(this, (byte) 6), new OrderedStep(this, (byte) 7), new TrackProvider(this, (byte) 8), new LinkedStep(this, (byte) 2), new SharedStep(this, (byte) 5), new IndexedStep(this, (byte) 1), new FlaggedStep(this, (byte) 1), new FlaggedStep(this, (byte) 0), new ClosingStep(this, (byte) 7)};
                break;
            default:
                // Same shape as the type 1 branch: IndexedTask and FlaggedTask each appear twice,
                // with bytes 0 and 1.
                this.tasks = new RegistryTask[]{new IndexedTask(this, (byte) 0), new TypedHolder(this, (byte) 23), new DispatchWrapper(this, (byte) 19), new SharedTask(this, (byte) 16), new ActivityRef(this, (byte) 20), new TaggedTask(this, (byte) 22), new TouchCallback(this, (byte) 22), new EndResultListener(this, (byte) 18), new IndexedTask(this, (byte) 1), new FlaggedTask(this, (byte) 1), new FlaggedTask(this, (byte) 0), new ProductParams(this)};
                break;
        }
    }

/**
 * These ints start at zero and only change through outside writes.
 */
public int slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA0, slotB0, slotC0, slotD0, slotE0, slotF0, slotG0, slotH0, slotI0, slotJ0, slotK0, slotL0, slotM0, slotN0, slotO0, slotP0, slotQ0, slotR0, slotS0, slotT0, slotU0, slotV0, slotW0, slotX0, slotY0, slotZ0, slotA1, slotB1, slotC1, slotD1, slotE1, slotF1, slotG1, slotH1, slotI1, slotJ1, slotK1, slotL1, slotM1, slotN1, slotO1, slotP1, slotQ1, slotR1, slotS1, slotT1, slotU1, slotV1, slotW1, slotX1, slotY1, slotZ1, slotA2, slotB2, slotC2, slotD2, slotE2, slotF2, slotG2, slotH2, slotI2, slotJ2, slotK2, slotL2, slotM2, slotN2, slotO2, slotP2, slotQ2, slotR2, slotS2, slotT2, slotU2, slotV2, slotW2, slotX2, slotY2, slotZ2;
public int stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, stateT, stateU, stateV, stateW, stateX, stateY, stateZ, stateA0, stateB0, stateC0, stateD0, stateE0, stateF0, stateG0, stateH0, stateI0, stateJ0, stateK0, stateL0, stateM0, stateN0, stateO0, stateP0, stateQ0, stateR0, stateS0, stateT0, stateU0, stateV0, stateW0, stateX0, stateY0, stateZ0, stateA1, stateB1, stateC1, stateD1, stateE1, stateF1, stateG1, stateH1, stateI1, stateJ1, stateK1, stateL1, stateM1, stateN1, stateO1, stateP1, stateQ1, stateR1, stateS1, stateT1, stateU1, stateV1, stateW1, stateX1, stateY1, stateZ1, stateA2, stateB2, stateC2, stateD2, stateE2, stateF2, stateG2, stateH2, stateI2, stateJ2;
}
