package unnamed;

/** Play Billing: one product asked for, by id and type (QueryProductDetailsParams.Product). */
public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
