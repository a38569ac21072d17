/*
 * Wraps android.util.Log so that every message goes out under one tag, which is fixed when the
 * instance is built. Creating an instance also logs a verbose line that names that tag.
 */
package com.dalnobex.event.rosetta;

import android.util.Log;

class Logger {
    private String mTag;

    Logger(String tag){
        mTag = tag;
        verbose("Object from "+mTag+" has been created.");
    }

    void error(String message){
        Log.e(mTag, message);
    }

    void warn(String message){
        Log.w(mTag, message);
    }

    void debug(String message){
        Log.d(mTag, message);
    }

    void info(String message){
        Log.i(mTag, message);
    }

    void verbose(String message){
        Log.v(mTag, message);
    }
}
