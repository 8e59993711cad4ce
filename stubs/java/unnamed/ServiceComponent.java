package unnamed;

/** Google Mobile Ads: the component that provides the ad request handler. */
public final class ServiceComponent {
    public final LazyProvider handlerProvider;

    public ServiceComponent(LazyProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
