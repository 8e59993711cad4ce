/*
 * Lists three projection modes, STANDARD, POLAR and PROMINENT, which carry no extra state.
 */
package unnamed;

public enum ProjectionMode {
    STANDARD,
    POLAR,
    PROMINENT;

    ProjectionMode() {}
}
