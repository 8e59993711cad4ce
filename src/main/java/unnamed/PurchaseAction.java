/*
 * Seven named purchase actions; declaration order fixes each ordinal.
 */
package unnamed;

public enum PurchaseAction {
    CANCEL, RESTORE, PAUSE, RESUME,
    FIX_PAYMENT, CONFIRM_PRICE_CHANGE,
    CONFIRM_PRICE_STEP_UP
}
