package unnamed;

/** firebase-components: the dependency a provider-bound service is given a provider of. */
public interface ProvidedDependency {
}
