/*
 * Unlike iFlytek's SpeechError, which also offers getErrorDescription, this stub gives the
 * description only as the exception message.
 */
package com.iflytek.cloud;

/** Stand-in for iFlytek's recognition error. */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
