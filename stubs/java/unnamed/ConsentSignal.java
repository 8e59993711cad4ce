package unnamed;

/** measurement: the consent signals a consent type covers. */
public enum ConsentSignal {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
