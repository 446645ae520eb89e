package app.imagepicker.lib.android.camera;

import java.io.File;

/**
 * Holds the file the camera writes its picture to; set before the camera is started.
 */
public class CameraHelper {
    public static File tempFile;
}
