/*
 * Per-thread yy-MM-dd SimpleDateFormat that backs DateUtils.formatter, so threads never share one
 * formatter.
 */
package app.log;

import java.text.SimpleDateFormat;

public final class ShortDateThreadLocal extends ThreadLocal {

    @Override
    public Object initialValue() {
        return new SimpleDateFormat("yy-MM-dd");
    }
}
