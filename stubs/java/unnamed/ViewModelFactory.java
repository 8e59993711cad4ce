package unnamed;

/** lifecycle: makes the view models a provider asks for (ViewModelProvider.Factory). */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
