// Stands in for React Native's SwipeRefreshLayoutManager: only its refresh listener.
package com.facebook.react.views.swiperefresh;

import unnamed.HostContext;
import unnamed.ReactRefreshLayout;

public class SwipeRefreshLayoutManager {
    /** The refresh listener of a layout: sends the topRefresh event for the layout to JS. */
    public static void a(HostContext context, ReactRefreshLayout layout) {
        context.dispatchEvent(layout.getId(), "topRefresh");
    }
}
