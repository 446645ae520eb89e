/*
 * Plain, non-debounced click listener for the exchange page tabs. It keeps the four tab views it
 * was built with and passes them, together with the clicked view, to the fragment's
 * selectFirstTab, which holds all of the selection logic.
 */
package app.kcenter.listeners;

import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.ui.kcenter.ExchangeFragment;

//兑换页标签的点击事件，交给ExchangeFragment处理
public final class ExchangeTabClickListener implements View.OnClickListener {
	private final ExchangeFragment fragment;
	private final TextView firstTab;
	private final TextView secondTab;
	private final TextView thirdTab;
	private final TextView fourthTab;

	public ExchangeTabClickListener(ExchangeFragment fragment, TextView firstTab, TextView secondTab, TextView thirdTab, TextView fourthTab) {
		this.fragment = fragment;
		this.firstTab = firstTab;
		this.secondTab = secondTab;
		this.thirdTab = thirdTab;
		this.fourthTab = fourthTab;
	}

	@Override
	public final void onClick(View v) {
		// The four tabs are the same on every call; only the clicked view v changes between
		// clicks.
		fragment.selectFirstTab(firstTab, secondTab, thirdTab, fourthTab, v);
	}
}
