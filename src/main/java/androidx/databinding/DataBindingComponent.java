package androidx.databinding;

/**
 * The component handed to data bindings, as the data-binding compiler generates it. The app's
 * layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
