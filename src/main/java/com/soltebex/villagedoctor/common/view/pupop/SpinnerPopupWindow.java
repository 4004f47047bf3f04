/*
 * Shows a full-screen, dimmed popup holding a single-column list of BasePopBean rows that acts as
 * a spinner. The constructor marks the first bean checked and hands the caller's list to a
 * PopSubAdapter. Tapping a row reports its data, name and index to the registered listener, moves
 * the check to that row and closes the popup. Tapping the background around the list also closes
 * it. showAsDropDown places the popup under an anchor view, and on newer platform versions limits
 * its height to the space below the anchor.
 */
package com.soltebex.villagedoctor.common.view.pupop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.villagedoctor.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {
    private OnPopItemClickListener clickListener;
    private Context context;
    /**
     * Replaced in the constructor by the caller's list object itself, so check flags set here are
     * visible to the caller.
     */
    private List<BasePopBean> mData = new ArrayList<>();
    private PopSubAdapter popSubAdapter;

    public SpinnerPopupWindow(Context context, List<BasePopBean> datas) {
        super(context);
        this.context = context;
        mData = datas;
        // With a null or empty list nothing is pre-checked.
        if (datas != null && datas.size() > 0) {
            datas.get(0).setCheck(true);
        }
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_spinner_sub, null);
        LinearLayout bg = (LinearLayout) view.findViewById(R.id.ll_content);
        RecyclerView rvPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        popSubAdapter = new PopSubAdapter(mData);
        rvPop.setLayoutManager(new LinearLayoutManager(context));
        rvPop.setAdapter(popSubAdapter);
        popSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is invoked without a null check, so setOnPopItemClickListener must
                // be called before the first tap; the listener runs before the check flags below
                // are updated.
                clickListener.onPopItemClick(mData.get(position).getData(), mData.get(position).getName(), position);
                // Leaves exactly one checked bean, the tapped one.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        mData.get(i).setCheck(true);
                    } else {
                        mData.get(i).setCheck(false);
                    }
                }
                if (popSubAdapter != null) {
                    popSubAdapter.notifyDataSetChanged();
                }

                dismiss();
            }
        });

        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置Drawable背景颜色
        setBackgroundDrawable(new ColorDrawable(0x44000000));
        //设置进出动画
        setAnimationStyle(R.style.pop_anim_style);
        //设置焦点可用
        setFocusable(true);
        //设置外部触摸可用
        setOutsideTouchable(true);
        //设置布局
        setContentView(view);
    }

    @Override
    public void showAsDropDown(View parent) {
        // Below Android N the platform drop-down positioning is used; from N on, the popup is
        // placed at absolute screen coordinates taken from the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent);
        } else {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int tempHeight = getHeight();
                // 高度为全屏时，改为锚点下方的剩余高度
                if (tempHeight == -1 || DisplayUtils.getScreenHeight(context) <= tempHeight) {
                    // MATCH_PARENT reads back as -1. For example, with a 1920 px screen, the
                    // anchor's top at 300 and an anchor height of 100, the height becomes 1920 -
                    // 300 - 100 = 1520. On N itself, below N_MR1, no resizing happens.
                    tempHeight = DisplayUtils.getScreenHeight(context) - location[1] - parent.getHeight();
                    setHeight(tempHeight);
                }

                // Here the top edge sits 200 px below the anchor's bottom, whereas in the N branch
                // below it starts right at the anchor's bottom.
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight() + 200);
            } else {
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            }
        }
    }

    /**
     * Listeners are stored through the raw type, so the data argument from getData() is passed
     * without a type check.
     */
    public interface OnPopItemClickListener<T> {
        void onPopItemClick(T data, String name, int position);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener){
        this.clickListener = listener;
    }
}
