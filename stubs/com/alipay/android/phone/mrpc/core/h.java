package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the Alipay security SDK's RPC factory (its report service cannot be reached here, and
 * nothing is sent): every service call answers "not accepted" — {"success":false} for a string
 * answer, a DataReportResult with success false for a report.
 */
public class h extends w {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(p) : service.getName();
            }
            if (method.getReturnType() == DataReportResult.class) {
                DataReportResult result = new DataReportResult();
                result.success = false;
                result.resultCode = "offline";
                return result;
            }
            return "{\"success\":false}";
        });
        return service.cast(proxy);
    }
}
