/*
 * Text watcher whose only job is to pass DIagnoseProviderBean::setCharger to ProviderFieldWatcher,
 * so charger edits land in the form.
 */
package app.client.core.ui.diagnose;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment_ViewBinding;

public class ProviderChargerWatcher extends ProviderFieldWatcher {

    public ProviderChargerWatcher(DiagnoseProviderInfoFragment_ViewBinding binding, DiagnoseProviderInfoFragment fragment) {
        super(fragment, DIagnoseProviderBean::setCharger);
    }
}
