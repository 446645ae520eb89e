package com.talnelio.lib_common.utils.NetWorkManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking a NetWorkState that is called when the connection changes to one of
 * monitorFilter (any state when empty).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetWorkMonitor {

    NetWorkState[] monitorFilter() default {};
}
