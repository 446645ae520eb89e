/*
 * Shared lifecycle plumbing for fragments. onAttach and onCreate capture the context, activity,
 * arguments and an optional presenter, and onCreateView builds and binds the view. Resume, pause,
 * user-visible-hint and hidden changes all go through dispatchVisible, which keeps one visibility
 * state and calls the hooks only when that state really changes. The presenter is linked to the
 * fragment in onCreate and unlinked in onDestroy. Every hook here is empty and does nothing unless
 * a subclass overrides it.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.presenter.Presenter;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId, binds its views and runs the view hooks
 * (one View argument); the first-visible hooks (no argument) run the first time the fragment is
 * shown, onVisible/onInvisible on every change.
 */
public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public Context context;
    /**
     * Same value as context; both are set together in onAttach.
     */
    public Context mContext;
    public View rootView;
    public Bundle mArguments;
    public Presenter presenter;
    /**
     * Alias of presenter, set at the same time; both stay null for MvpFragment instances and when
     * createPresenter returns null.
     */
    public Presenter mPresenter;
    public Unbinder unbinder;
    /**
     * Cleared on the first visible dispatch and never set again, so the first-visible chain runs
     * at most once per instance.
     */
    public boolean firstVisible = true;
    /**
     * Last state passed to dispatchVisible. It starts false, so the first onResume with the hint
     * true and not hidden always dispatches.
     */
    public boolean visible;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
        // MvpFragment instances skip presenter creation here, so presenter stays null in this
        // class and onDestroy skips presenter cleanup for them.
        if (this instanceof MvpFragment) {
            return;
        }
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            // The view is linked before onViewAttached so that callback can already reach this
            // fragment.
            presenter.view = this;
            presenter.onViewAttached();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the hooks so they see bound fields; onDestroyView releases it
        // through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        // The five one-argument hooks run in this fixed order. onViewCreated(View) is this class's
        // own overload, not Fragment's two-argument onViewCreated.
        initView(rootView);
        initViews(rootView);
        onInitView(rootView);
        onViewCreated(rootView);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment can still be off-screen through the user-visible hint or through
        // hide(), so both must allow it before it counts as visible.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports invisible; if the fragment was already invisible, dispatchVisible
        // returns at once.
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, a hint change is only stored by super; onResume reads it later through
        // getUserVisibleHint.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    public void dispatchVisible(boolean visible) {
        // Drops repeats. For example, onResume dispatching true and then setUserVisibleHint(true)
        // makes the second call return here.
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        if (visible) {
            // The first time the fragment turns visible, the no-argument hooks run in order from
            // onFirstVisible to loadFirstPage, then onVisible. Visibility needs a resumed
            // fragment, so the view already exists at this point.
            if (firstVisible) {
                firstVisible = false;
                onFirstVisible();
                initView();
                initViews();
                initData();
                loadDraft();
                loadFirstPage();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder after unbinding means a later onDestroyView does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.requestHelper.client.dispose();
            presenter.view = null;
        }
    }

    /**
     * Default has no presenter, so onCreate skips attaching one and onDestroy skips its cleanup.
     */
    public Presenter createPresenter() {
        return null;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    public void initView(View rootView) {
    }

    public void initView() {
    }

    public void initViews(View rootView) {
    }

    public void initViews() {
    }

    public void onInitView(View rootView) {
    }

    public void onViewCreated(View rootView) {
    }

    public void bindViews(View rootView) {
    }

    public void initData() {
    }

    public void onFirstVisible() {
    }

    public void loadDraft() {
    }

    public void loadFirstPage() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }
}
