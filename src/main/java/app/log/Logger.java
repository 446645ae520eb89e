/*
 * Logcat wrapper gated by three static switches: enabled for all output, debugEnabled for the
 * debug-level methods and errorEnabled for error. Each entry is tagged with the caller's simple
 * class name from getCallerName. formatMessage prefixes the message with the thread id and the
 * calling method, and both helpers read these from a fresh stack trace.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

/**
 * 日志
 */
public class Logger {
    public static boolean enabled = true;
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;

    /**
     * 设置全局启用日志
     *
     * @param value 是否启用
     */
    public static void setEnabled(boolean value) {
        Logger.enabled = value;
    }

    /**
     * debug, log and print behave identically and all write at debug level.
     */
    public static void debug(String message) {
        if (enabled && debugEnabled)
            Log.d(getCallerName(), formatMessage(message));
    }

    public static void log(String message) {
        if (enabled && debugEnabled)
            Log.d(getCallerName(), formatMessage(message));
    }

    public static void print(String message) {
        if (enabled && debugEnabled)
            Log.d(getCallerName(), formatMessage(message));
    }

    /**
     * Messages are split because logcat truncates very long entries. For example, 9000 characters
     * go out as the ranges 0-4000, 4000-8000 and 8000-9000.
     */
    public static void error(String message) {
        if (enabled && errorEnabled) {
            String name = getCallerName();
            message = formatMessage(message);
            // 超过4000字符时分段打印
            if (message.length() > 4000) {
                for (int i = 0; i < message.length(); i += 4000) {
                    if ((i + 4000) < message.length())
                        Log.e(name, message.substring(i, (i + 4000)));
                    else
                        Log.e(name, message.substring(i, message.length()));
                }
            } else {
                Log.e(name, message);
            }
        }
    }

    /**
     * Frame 0 is this method and frame 1 is the Logger method that called it, so index 2 is
     * examined first. Reached from debug or error, that frame is their caller, and the text after
     * the last dot of its class name becomes the tag. Returns "" when the stack is shorter.
     */
    public static String getCallerName() {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        for (int i = 2; i < stackTrace.length; i++)
            if (!stackTrace[i].getClass().equals(Logger.class)) {
                String name = stackTrace[i].getClassName();
                return name.substring(name.lastIndexOf('.') + 1);
            }
        return "";
    }

    /**
     * Counts frames the same way as getCallerName but takes the method name. The result reads like
     * "[1] onCreate: hi" for thread 1, and Locale.US keeps the digits ASCII.
     */
    public static String formatMessage(String message) {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String callerName = "";
        int j = 2;
        while (j < stackTrace.length) {
            if (stackTrace[j].getClass().equals(Logger.class))
                j++;
            else {
                callerName = stackTrace[j].getMethodName();
                break;
            }
        }
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), callerName, message);
    }
}
