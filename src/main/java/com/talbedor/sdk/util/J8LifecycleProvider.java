/*
 * Contract for objects that tell registered listeners, through onDestroyed, when they are
 * destroyed.
 */
package com.talbedor.sdk.util;

public interface J8LifecycleProvider
{
    void registerListener(Listener listener);
    
    void unregisterListener(Listener listener);

    public interface Listener
    {
        void onDestroyed();
    }
}
