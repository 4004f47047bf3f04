/*
 * Shows a list of tab entries in a popup that slides down from above and back up, and reports the
 * picked row. The constructor wires a RecyclerView from the popup layout to a TabAdapter and
 * registers this popup as its click listener. onItemClick marks the row as current in the adapter,
 * posts a TabEvent with its position on the default EventBus, then dismisses. getCurrentTab and
 * setCurrentTab read and write the same adapter state, so callers can set the highlighted row
 * before showing.
 */
package com.soltebex.villagedoctor.module.followup.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.adapter.TabAdapter;
import com.soltebex.villagedoctor.module.followup.event.TabEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromTopPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private final TabAdapter mAdapter;

    public SlideFromTopPopup(Context context, ArrayList<MyTabEntity> mTabEntities) {
        super(context);
        // Back key presses are not used to dismiss the popup.
        setBackPressEnable(false);
        setAlignBackground(true);
        RecyclerView recyclerView = findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TabAdapter(mTabEntities);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts 350dp above its resting place and moves down to it; on a screen density of 2 that
        // is from -700 px to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,
                -DisplayUtils.dip2px(getContext(), 350f), 0);

        translateAnimation.setDuration(450);
        translateAnimation.setInterpolator(new OvershootInterpolator(1f));
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverses the show motion, from rest up to 350dp above, over the same 450 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,
                0, -DisplayUtils.dip2px(getContext(), 350f));

        translateAnimation.setDuration(450);
        translateAnimation.setInterpolator(new OvershootInterpolator(-4f));

        return translateAnimation;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_from_top);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setCurrentTab(position);
        // The adapter is updated first, so the popup's own current tab matches the position
        // carried by the TabEvent.
        EventBus.getDefault().post(new TabEvent(position));
        dismiss();
    }

    public int getCurrentTab() {
        return mAdapter.getCurrentTab();
    }

    public void setCurrentTab(int pos) {
        mAdapter.setCurrentTab(pos);
    }
}
