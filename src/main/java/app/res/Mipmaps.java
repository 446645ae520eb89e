package app.res;

import com.JALTANEX.kabayijia.R;

/**
 * Launcher icon of the app, for code outside the app package.
 */
public class Mipmaps {

    public static final int ic_launcher = R.mipmap.ic_launcher;
}
