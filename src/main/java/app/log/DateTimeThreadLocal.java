/*
 * Gives each thread its own SimpleDateFormat for yyyy-MM-dd HH:mm:ss, because one SimpleDateFormat
 * instance must not be shared between threads.
 */
package app.log;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public final class DateTimeThreadLocal extends ThreadLocal {

    @Override
    @SuppressLint("SimpleDateFormat")
    public Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
