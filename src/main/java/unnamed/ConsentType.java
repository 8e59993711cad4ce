/*
 * Consent types, each carrying the consent signals it covers: storage two, DMA one.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE),
    DMA(ConsentSignal.AD_USER_DATA);

    public final ConsentSignal[] hints;

    ConsentType(ConsentSignal... signals) {
        this.hints = signals;
    }

}
