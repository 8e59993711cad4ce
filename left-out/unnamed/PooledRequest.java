/*
 * Carries a count and two Element references, reused through one static ObjectPool built with 20.
 */
package unnamed;

public final class PooledRequest {
   public static final ObjectPool POOL = new ObjectPool(20);

   public int count;
   public Element first;
   public Element second;

   public static PooledRequest obtain() {
      PooledRequest instance = (PooledRequest) POOL.acquire();
      // A new instance is made whenever acquire returns null.
      return instance == null ? new PooledRequest() : instance;
   }
}
