package androidx.databinding;

/**
 * The data-binding component of this app: it names no binding-adapter instances, since every adapter the layouts
 * use is static (written in the form the data-binding compiler generates).
 */
public interface DataBindingComponent {
}
