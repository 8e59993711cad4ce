/*
 * Callback that takes a single ResultInfo through onResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ResultInfo result);
}
