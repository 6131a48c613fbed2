/*
 * Binds a screen made of a header view, a recycler list, an empty-state layout and a progress bar,
 * plus an included loading screen. A 6-slot array supplies the views: the root in 0, the header in
 * 1, the loading-screen binding in 2 and the rest in 3 to 5. A NotificationsController can be kept
 * through setCm and getCm without starting a pass. Invalidation, pending checks, binding passes
 * and the lifecycle owner are all passed on to the included loading screen.
 */
package add_more.Login.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.onead.R;

import app.notifications.NotificationsController;

public class NewLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Entry 0 says the root view holds one loading_screen_new_binding layout, and its binding
        // goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        int[] loadingScreenVaraible = {2};
        includes.setIncludes(0, new String[]{"loading_screen_new_binding"}, loadingScreenVaraible, new int[]{R.layout.loading_screen_new_binding});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.newloginHeader, 1);
        viewIds.put(R.id.list, 3);
        viewIds.put(R.id.noDataImg, 4);
        viewIds.put(R.id.notification_progress_bar, 5);
    }
    // views
    @NonNull
    public final RecyclerView list;
    /**
     * Binding of the included loading screen. The constructor registers it as contained, so its
     * passes run inside this binding's.
     */
    @NonNull
    public final LoadingScreenBinding loadingScreen;
    /**
     * Root layout from slot 0, located by tag; it is private and only used to clear that tag.
     */
    @NonNull
    private final RelativeLayout root;
    /**
     * Typed as a plain View, so any view carrying the newloginHeader id fits slot 1.
     */
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final ProgressBar notificationProgressBar;
    // variables
    @Nullable
    private NotificationsController cm;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    public NewLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.list = (RecyclerView) bindings[3];
        this.loadingScreen = (LoadingScreenBinding) bindings[2];
        setContainedBinding(this.loadingScreen);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.header = (View) bindings[1];
        this.noDataLayout = (LinearLayout) bindings[4];
        this.notificationProgressBar = (ProgressBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so the pass consists of running the loading
        // screen's pending work.
        ViewDataBinding.executeBindingsOn(loadingScreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the loading screen keeps this binding pending too.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, then invalidates the loading screen as well so both get a fresh pass.
            mDirtyFlags = 0x4L;
        }
        loadingScreen.invalidateAll();
        requestRebind();
    }

    public NotificationsController getCm() {
        return cm;
    }
    /**
     * Stores the controller only; no dirty bit is set and no pass is scheduled.
     */
    public void setCm(@Nullable NotificationsController cm) {
        this.cm = cm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }
}
