package android.databinding;

/**
 * Data binding's per-app component. Every binding adapter of this app is static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
