/*
 * Sends the stored request through the owner's data report service and keeps the answer in the
 * static ReportClient.lastResult, which all tasks and the client share, so a later run overwrites
 * an earlier one.
 */
package app.report.upload;

import com.alipay.security.mobile.module.commonutils.CommonUtils;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportUploadTask implements Runnable {

    public final ReportClient owner;
    public final DataReportRequest request;

    public ReportUploadTask(ReportClient owner, DataReportRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            ReportClient.lastResult = owner.dataReportService.reportData(request);
        } catch (Throwable t) {
            // On a failure, lastResult becomes a result with success set to false and the stack
            // trace in resultCode, so the error is recorded rather than thrown.
            ReportClient.lastResult = new DataReportResult();
            ReportClient.lastResult.success = false;
            ReportClient.lastResult.resultCode = "static data rpc upload error, " + CommonUtils.getStackString(t);
            CommonUtils.getStackString(t);
        }
    }
}
