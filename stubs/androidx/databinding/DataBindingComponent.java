// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// compiler (not run in this build) generates for an app. This app declares no binding adapters that
// need an instance, so the interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
