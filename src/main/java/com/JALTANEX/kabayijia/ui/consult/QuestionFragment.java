/*
 * Holds the three question categories as pages of a pager. initView creates the fault-code,
 * unit-service and phenomenon fragments in that order and gives them to a pager adapter that uses
 * this fragment's child manager. The tab click methods named in QuestionFragment_ViewBinding are
 * expected to switch pages, with page index matching list order.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.consult.dialog.FaultCodeQuestionFragment;
import app.consult.dialog.PhenomenonQuestionFragment;
import app.consult.dialog.UnitServiceFragment;
import app.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends BaseFragment {
    @BindView(R.id.tv_fault_diagnosis)
    public TextView tvFaultDiagnosis;
    @BindView(R.id.tv_unit_service)
    public TextView tvUnitService;
    @BindView(R.id.tv_other)
    public TextView tvOther;

    @BindView(R.id.viewPager)
    public NoScrollViewPager viewpager;
    /**
     * List order sets the page index: 0 is fault code, 1 is unit service and 2 is phenomenon.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initView(View view) {
        FaultCodeQuestionFragment faultDiagnosisFraagment = new FaultCodeQuestionFragment();
        fragments.add(faultDiagnosisFraagment);

        UnitServiceFragment unitServiceFragment = new UnitServiceFragment();
        fragments.add(unitServiceFragment);

        PhenomenonQuestionFragment phenomenonQuestionFragment = new PhenomenonQuestionFragment();
        fragments.add(phenomenonQuestionFragment);

        FragmentListPagerAdapter fragmentPagerAdapter = new FragmentListPagerAdapter(this.getChildFragmentManager(), fragments);
        viewpager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 is more than the two neighbours any page can have, so all three pages stay
        // created.
        viewpager.setOffscreenPageLimit(3);

        // Marks the first tab so it matches page 0, which the pager shows first.
        tvFaultDiagnosis.setSelected(true);

    }
}
