/*
 * Stores the application object in a static field during onCreate so getInstance can return it; it
 * returns null before that.
 */
package com.ixdelin;

import androidx.multidex.MultiDexApplication;

public class AbatApplication extends MultiDexApplication {

    private static AbatApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AbatApplication getInstance() {
        return mInstance;
    }
}
