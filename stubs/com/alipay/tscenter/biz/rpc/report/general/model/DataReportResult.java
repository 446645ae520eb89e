package com.alipay.tscenter.biz.rpc.report.general.model;

/** Stand-in for the Alipay security SDK's report result. */
public class DataReportResult {
    public boolean success;
    public String resultCode;
}
