package androidx.databinding;

/**
 * The app's data-binding component. The data-binding annotation processor generates this
 * interface per app (it is in no library artifact); this build has no processor, so the app
 * supplies it. No binding adapter here is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
