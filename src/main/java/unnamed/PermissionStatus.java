package unnamed;

/**
 * State of one permission row (ViewPermission), in the order its styles are picked by ordinal:
 * waiting for an earlier one, the one to grant now, granted.
 */
public enum PermissionStatus {
    /**
     * Styles are picked by ordinal, so reordering these constants changes which style each state
     * gets.
     */
    PER_WAIT,
    PER_ACTIVE,
    PER_DONE
}
