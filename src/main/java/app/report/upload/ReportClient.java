package app.report.upload;

import com.alipay.security.mobile.module.commonutils.CommonUtils;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both service proxies come from the same rpcClient and share one config carrying apiKey.
 */
public final class ReportClient implements ReportApi {
    public static ReportClient instance = null;

    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static DataReportResult lastResult = null;
    public w rpcClient = null;
    public ReportClient(Context applicationContext, String apiKey) {
        aa rpcCfg = new aa();
        rpcCfg.a(apiKey);
        this.rpcClient = new h(applicationContext);
        this.bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcCfg);
        this.dataReportService = rpcClient.a(DataReportService.class, rpcCfg);
    }

    /**
     * Get instance with context, only one instance is supported
     */
    public static synchronized ReportClient getInstance(Context context, String apiKey) {
        // Only the first call's context and apiKey are used; later arguments are ignored while the
        // instance exists.
        if (instance == null) {
            instance = new ReportClient(context, apiKey);
        }
        return instance;
    }


    /**
     * Upload a log message
     *
     * @param logMessage log content
     * @return if send succeed, return true, or return false.
     * @throws JSONException if the response cannot be parsed as json.
     */
    public boolean uploadLog(String logMessage) throws JSONException {
        boolean result = false;
        String jsonStr = null;
        // When CommonUtils.isBlank is true for the message, nothing is sent and false is returned.
        if (CommonUtils.isBlank(logMessage)) {
            return false;
        }
        
        // With no bug track service the result stays false and no call is made.
        if (this.bugTrackService != null) {
            try {
                jsonStr = bugTrackService.logCollect(CommonUtils.textCompress(logMessage));
            } catch (Throwable e) {
                // a failed call leaves jsonStr null
            }
            // Only the RPC call is guarded; a reply that is not JSON throws JSONException to the
            // caller.
            if (!CommonUtils.isBlank(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // JSONObject.get throws JSONException when "success" is absent, and a non-Boolean
                // value fails this cast.
                result = (Boolean) jsonObject.get("success");
            }
        }

        return result;
    }


}
