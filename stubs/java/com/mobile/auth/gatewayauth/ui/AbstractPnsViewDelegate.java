// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served here):
// the app's hook into a custom layout inflated inside the auth page. The stand-in never shows
// the auth page, so onViewCreated is never called and findViewById finds nothing.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Set by whoever inflates the layout, just before onViewCreated. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
