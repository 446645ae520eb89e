package com.alipay.tscenter.biz.rpc.report.general.model;

/** Stand-in for the Alipay security SDK's report request. */
public class DataReportRequest {
}
