/*
 * Hosts three AllAnswerFragment tabs in a NoScrollViewPager: all (type 3), unsolved (type 0) and
 * resolved (type 1). The tabs are created in onFirstVisible, not in initView. The search header's
 * button and Enter key both send the entered text to the tab at the pager's current position and
 * then hide the keyboard.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.base.fragment.MvpFragment;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Describrtion 查看回答里
 */
public class AnswerFragment extends MvpFragment {
  @BindView(R.id.tv_all)
  public TextView tvAll;
  @BindView(R.id.tv_unsolved)
  public TextView tvUnsolved;
  @BindView(R.id.tv_resolved)
  public TextView tvResolved;
  @BindView(R.id.viewPager)
  public NoScrollViewPager viewpager;
  @BindView(R.id.search)
  public SearchHeadView search;
  /**
   * List order sets the pager positions: 0 all, 1 unsolved, 2 resolved, which searchCurrentTab
   * relies on.
   */
  public List<Fragment> fragments = new ArrayList<>();
  public AllAnswerFragment allFragment;
  public AllAnswerFragment resolvedFragment;
  public AllAnswerFragment unsolvedFragment;
  public InputMethodManager inputMethodManager;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_answer;
  }

  @Override
  public void initView(View view) {

    inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

    // Unlike the Enter key, the button searches even when the text is empty.
    search.getBtSearch().setOnClickListener(v -> {
      searchCurrentTab();
      hideKeyboard(v);
    });
    search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
      // Acts only on the key-down of Enter with non-empty text; returning true consumes the event,
      // and other keys fall through with false.
      if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN
              && !TextUtils.isEmpty(search.getSearchTxt())) {

        searchCurrentTab();
        hideKeyboard(v);
        return true;
      }
      return false;
    });//监听

  }

  public void hideKeyboard(View v) {
    // Hides the keyboard only when some view has focus and a window token, using the token of the
    // view passed in.
    if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
    }
  }

  @Override
  public void onFirstVisible() {
    Logger.error("\u9996\u6b21\u53ef\u89c1");

    // The tab fields are null until this runs, so searchCurrentTab must only be called after first
    // visibility.
    allFragment = new AllAnswerFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", 3);
    allFragment.setArguments(bundle);

    resolvedFragment = new AllAnswerFragment();
    Bundle bundle1 = new Bundle();
    bundle1.putInt("type", 1);
    resolvedFragment.setArguments(bundle1);

    unsolvedFragment = new AllAnswerFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putInt("type", 0);
    unsolvedFragment.setArguments(bundle2);

    // Resolved is created before unsolved but added after it, so unsolved takes position 1.
    fragments.add(allFragment);
    fragments.add(unsolvedFragment);
    fragments.add(resolvedFragment);

    FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(
            getChildFragmentManager(), fragments);
    viewpager.setAdapter(pagerAdapter);
    // Marks the All label as selected to match the pager's starting position 0.
    tvAll.setSelected(true);

  }

    public final void searchCurrentTab() {
        switch (viewpager.getCurrentItem()){
          case 0:
            allFragment.search(search.getSearchTxt());
            break;
          case 1:
            unsolvedFragment.search(search.getSearchTxt());
            break;
          case 2:
            resolvedFragment.search(search.getSearchTxt());
            break;
          default:
            break;
        }
    }
}
