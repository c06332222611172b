/*
 * Keeps one static list of J8WebView instances so that a single message can reach all of them.
 * Views join through register and leave through unregister. broadcast walks the list in order and
 * sends the message to each view under the action name "broadcastReceive". getInstance creates the
 * manager on first use, but the list is static, so every manager object shares it.
 */
package com.talbedor.sdk.widget.webview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class J8WebViewManager {
    private static J8WebViewManager instance;
    // State for the parity checks that guard the null-receiver calls below
    private static int stateIndex;
    private static int nextIndex = 1;
    /**
     * Registration order is delivery order, and nothing checks for duplicates, so a view
     * registered twice gets each message twice.
     */
    private static List<J8WebView> j8WebViewList = new ArrayList();

    static {
        int next = stateIndex + 15;
        nextIndex = next % 128;
    }

    protected final void register(J8WebView jet8WebView) {
        int next = nextIndex + 119;
        stateIndex = next % 128;
        j8WebViewList.add(jet8WebView);
        next = stateIndex + 81;
        nextIndex = next % 128;
        if (next % 2 == 0) {
        }
    }

    protected final void unregister(J8WebView jet8WebView) {
        int next = stateIndex + 29;
        nextIndex = next % 128;
        // List.remove(Object) matches by equals and drops only the first match, so a duplicate
        // registration needs two calls; removing an unknown view changes nothing.
        j8WebViewList.remove(jet8WebView);
        next = nextIndex + 21;
        stateIndex = next % 128;
    }

    protected final void broadcast(String message)
    {
        int next = nextIndex + 91;
        stateIndex = next % 128;
        // The ArrayList iterator checks for changes to the list, so a view that registers or
        // unregisters a view while it receives the message can make iterator.next throw
        // ConcurrentModificationException.
        Iterator<J8WebView> iterator = j8WebViewList.iterator();
        if (next % 2 != 0) {
        }
        while (iterator.hasNext())
        {
            next = nextIndex + 31;
            stateIndex = next % 128;
            iterator.next().sendActionWithJSONString("broadcastReceive", message);
            if (next % 2 != 0) {
            }
        }
        next = stateIndex + 119;
        nextIndex = next % 128;
        if (next % 2 == 0) {
        }
    }

    static J8WebViewManager getInstance() {
        int next = nextIndex + 63;
        stateIndex = next % 128;
        // Only the first call builds the manager; later calls return that same object.
        if (instance == null) {
            instance = new J8WebViewManager();
            next = nextIndex + 109;
            stateIndex = next % 128;
            if (next % 2 != 0) {
            }
        }
        J8WebViewManager current = instance;
        next = stateIndex + 11;
        nextIndex = next % 128;
        return current;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
