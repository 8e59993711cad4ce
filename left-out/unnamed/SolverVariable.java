/*
 * Variable in a linear constraint solver that tracks the rows referencing it in a growable array.
 * Rows register through addRow and leave through removeRow. resolve fixes the variable's value and
 * pushes it into every registered row, and propagateRemoval forwards a row to them; both then drop
 * the whole list. reset returns the object to its starting state so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inUse;
    public int kind;
    public float value;
    public int rank = -1;
    public int candidateIndex = -1;
    public int mode = 0;
    public boolean readyFlag = false;
    public final float[] matrix = new float[9];
    public final float[] tempMatrix = new float[9];
    public Row[] rows = new Row[16];
    public int rowCount = 0;
    public int pendingCount = 0;

    public SolverVariable(int i) {
        this.kind = i;
    }

    /**
     * Adding a row that is already present, compared by identity, does nothing. When the array is
     * full it doubles, so adding a seventeenth row copies the 16 slots into an array of 32.
     */
    public final void addRow(Row row) {
        int i;
        int i2 = 0;
        while (true) {
            i = this.rowCount;
            if (i2 >= i) {
                break;
            } else if (this.rows[i2] == row) {
                return;
            } else {
                i2++;
            }
        }
        Row[] rowArr = this.rows;
        if (i >= rowArr.length) {
            this.rows = (Row[]) Arrays.copyOf(rowArr, rowArr.length * 2);
        }
        Row[] rowArr2 = this.rows;
        int i3 = this.rowCount;
        rowArr2[i3] = row;
        this.rowCount = i3 + 1;
    }

    public final void removeRow(Row row) {
        int i = this.rowCount;
        int i2 = 0;
        while (i2 < i) {
            if (this.rows[i2] == row) {
                // Later entries shift left one place, which keeps the first rowCount slots
                // contiguous and in insertion order.
                while (i2 < i - 1) {
                    Row[] rowArr = this.rows;
                    rowArr[i2] = rowArr[i2 + 1];
                    i2++;
                }
                this.rowCount--;
                return;
            }
            i2++;
        }
    }

    public final void reset() {
        this.kind = 5;
        this.mode = 0;
        this.rank = -1;
        this.candidateIndex = -1;
        this.value = 0.0f;
        this.readyFlag = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.pendingCount = 0;
        this.inUse = false;
        Arrays.fill(this.tempMatrix, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders variables by ascending rank, using subtraction.
        return this.rank - ((SolverVariable) obj).rank;
    }

    public final void resolve(LinearSystem linearSystem, float f) {
        this.value = f;
        this.readyFlag = true;
        int i = this.rowCount;
        this.candidateIndex = -1;
        // Every registered row is updated with this variable before the list is cleared.
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromVariable(linearSystem, this, false);
        }
        this.rowCount = 0;
    }

    public final void propagateRemoval(LinearSystem linearSystem, Row row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromRow(linearSystem, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.rank);
    }
}
