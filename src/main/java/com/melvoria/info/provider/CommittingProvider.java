/*
 * Widens ValidatingProvider's package-private refresh to public and final, so other packages can
 * force a save and commit.
 */
package com.melvoria.info.provider;

import android.content.Context;

public abstract class CommittingProvider<T> extends ValidatingProvider<T> {
    public CommittingProvider(Context context) {
        super(context);
    }

    @Override
    public final T refresh() {
        return super.refresh();
    }
}
