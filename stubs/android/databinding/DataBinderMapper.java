// Stand-in for android.databinding.DataBinderMapper of the Android data binding library: the
// app-supplied table from a layout to its binding class. The app's implementation is
// add_more.Login.binding.DataBinderMapperImpl; DataBindingUtil loads it by that name, because this
// stand-in is compiled without the app's classes.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Creates the binding of layoutId for the inflated layout root view, or null if the layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
