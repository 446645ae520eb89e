package app.report.upload;

import org.json.JSONException;

/**
 * Log upload of the report client.
 */
public interface ReportApi {
    boolean uploadLog(String logMessage) throws JSONException;
}
