/*
 * Builds the WebView provider factory once, when the class loads, as a proxy over
 * WebViewProviderFactoryBoundaryInterface backed by a reflective invocation handler. A
 * ClassNotFoundException falls back to an UnsupportedProviderFactory. Other reflection failures
 * are rethrown as the error ErrorHelper.logError returns, which makes class loading fail.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewFactoryHolder {
    public static final WebViewProviderFactory PROVIDER_FACTORY;

    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            InvocationHandler invocationHandler = ReflectionHelper.createInvocationHandler();
            webViewProviderFactory = new ProviderFactoryImpl((WebViewProviderFactoryBoundaryInterface) ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler), (byte) 17);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw ErrorHelper.logError(e);
        } catch (ClassNotFoundException e) {
            webViewProviderFactory = new UnsupportedProviderFactory((byte) 1);
        }
        PROVIDER_FACTORY = webViewProviderFactory;
    }
}
