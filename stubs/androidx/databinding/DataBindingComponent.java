// Stand-in for AndroidX data binding's runtime (not served here): the component interface that the
// generated bindings pass along. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
