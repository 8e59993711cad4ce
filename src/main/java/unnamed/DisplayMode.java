/*
 * Four display modes: default, date, time and widget, in declared order.
 */
package unnamed;

public enum DisplayMode {
    MODE_DEFAULT,

    DATE,

    TIME,

    WIDGET;
}
