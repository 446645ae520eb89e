package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Stand-in for the Alipay security SDK's data report service interface. */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
