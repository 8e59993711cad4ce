package unnamed;

/**
 * Offsets from every pixel to its nearest seed pixel (dead reckoning over the 8 neighbours in two
 * sweeps). Seeds are marked by setting their offsets to 0; every other pixel starts far away.
 */
public final class DistanceField {
    /**
     * FAR marks pixels no seed has reached yet. 30000 keeps dx·dx + dy·dy at 1.8e9 at most, which
     * fits in an int.
     */
    private static final int FAR = 30000;

    public final int width;
    public final int height;
    public final int[] offsetX;
    public final int[] offsetY;

    public DistanceField(int width, int height) {
        this.width = width;
        this.height = height;
        this.offsetX = new int[width * height];
        this.offsetY = new int[width * height];
        java.util.Arrays.fill(this.offsetX, FAR);
        java.util.Arrays.fill(this.offsetY, FAR);
    }

    public final int squaredDistance(int index) {
        int dx = this.offsetX[index];
        int dy = this.offsetY[index];
        return dx * dx + dy * dy;
    }

    private void take(int x, int y, int nx, int ny) {
        if (nx < 0 || ny < 0 || nx >= this.width || ny >= this.height) {
            return;
        }
        int n = ny * this.width + nx;
        // An unreached neighbour offers nothing. Checking offsetX alone is enough because both
        // offsets are always set together.
        if (this.offsetX[n] == FAR) {
            return;
        }
        // This is the offset from this pixel to the neighbour's seed. E.g. pixel (5,5) and
        // neighbour (4,5) with offset (−2,1) give (−3,1).
        int dx = nx + this.offsetX[n] - x;
        int dy = ny + this.offsetY[n] - y;
        int i = y * this.width + x;
        // The comparison is strictly less, so on a tie the seed found first is kept.
        if (dx * dx + dy * dy < squaredDistance(i)) {
            this.offsetX[i] = dx;
            this.offsetY[i] = dy;
        }
    }

    /**
     * Both passes are needed. The first carries seeds down and rightward and then back along each
     * row, the second up and leftward and back.
     */
    public final void propagate() {
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                take(x, y, x - 1, y);
                take(x, y, x - 1, y - 1);
                take(x, y, x, y - 1);
                take(x, y, x + 1, y - 1);
            }
            for (int x = this.width - 1; x >= 0; x--) {
                take(x, y, x + 1, y);
            }
        }
        for (int y = this.height - 1; y >= 0; y--) {
            for (int x = this.width - 1; x >= 0; x--) {
                take(x, y, x + 1, y);
                take(x, y, x + 1, y + 1);
                take(x, y, x, y + 1);
                take(x, y, x - 1, y + 1);
            }
            for (int x = 0; x < this.width; x++) {
                take(x, y, x - 1, y);
            }
        }
    }
}
