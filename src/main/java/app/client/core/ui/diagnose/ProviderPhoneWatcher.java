/*
 * Text watcher whose only job is to pass DIagnoseProviderBean::setChargerPhone to
 * ProviderFieldWatcher, so phone edits land in the form.
 */
package app.client.core.ui.diagnose;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

public class ProviderPhoneWatcher extends ProviderFieldWatcher {

    public ProviderPhoneWatcher(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        super(fragment, DIagnoseProviderBean::setChargerPhone);
    }
}
