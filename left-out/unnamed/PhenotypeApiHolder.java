/*
 * Creates, once at class load, a ProductDetailsParams holding an API name, an ApiBuilder and a
 * listener, shared through API.
 */
package unnamed;

public abstract class PhenotypeApiHolder {

    public static final ProductDetailsParams API;

    static {

        ListenerActionB vListener = new ListenerActionB((byte) 9);
        ProductDetailsParams vApi = new ProductDetailsParams(
            "Phenotype.API",
            new ApiBuilder((byte) 6),
            vListener
        );

        API = vApi;
    }

}
