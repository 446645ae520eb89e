package com.talnelio.lib_common.update.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the update module's own screens.
 */
public class VersionDialogAvtivity extends AppCompatActivity {
}
