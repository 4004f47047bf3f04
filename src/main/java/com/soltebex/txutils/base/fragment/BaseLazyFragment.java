package com.soltebex.txutils.base.fragment;

/**
 * A {@link BaseTxFragment} that calls initData() only once it is visible to the user (in a ViewPager:
 * when its page is selected), and only the first time; initView() still runs when the view is made.
 */
public abstract class BaseLazyFragment extends BaseTxFragment {

    private boolean viewReady;
    private boolean dataLoaded;

    @Override
    protected void dispatchInitData() {
        viewReady = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewReady && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded = false;
    }
}
