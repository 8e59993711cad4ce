/*
 * Hands out three separate clients, reached as the first, second and third provider.
 */
package unnamed;

public interface ProviderSource {

    SecondaryClient getSecondProvider();

    LoggerClient getFirstProvider();

    TertiaryClient getThirdProvider();
}
