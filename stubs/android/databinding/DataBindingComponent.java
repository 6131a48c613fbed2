// Stand-in for android.databinding.DataBindingComponent of the Android data binding library: the
// component that generated code hands to every binding. The app declares no binding adapters, so it
// carries no members; the app's bindings only pass it along (usually null).
package android.databinding;

public interface DataBindingComponent {
}
