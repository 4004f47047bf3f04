/*
 * Shows a full-screen, dimmed two-column picker. The left list holds parent BasePopBean rows, and
 * the right list shows one group taken from a list of groups indexed by left position. Callers
 * fill it with setLeftData, setRightData or setRightList. Tapping a left row checks it, swaps in
 * the matching group with its first entry checked and reports both selections. Tapping a right row
 * checks it, closes the popup and reports it together with the remembered left index. Both
 * adapters keep the same list objects for the window's life, so every update changes those lists
 * in place and then notifies the adapter.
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

public class SpinnerPopupWindow2 extends PopupWindow {

    private OnPopItemClickListener clickListener;
    private Context context;
    /**
     * Handed to the adapters once; these lists are only cleared and refilled, never reassigned, so
     * the adapters keep seeing the current contents.
     */
    private List<BasePopBean> leftData = new ArrayList<>();
    private List<BasePopBean> rightData = new ArrayList<>();
    /**
     * Group i belongs to left row i; setRightList replaces this by reference.
     */
    private List<List<BasePopBean>> rightList = new ArrayList<>();
    private PopAdapter leftAdapter;
    private PopSubAdapter rightAdapter;
    /**
     * The last tapped left row, sent with right-row clicks. setRightList's leftPosition argument
     * does not change it, so it stays 0 until a left tap.
     */
    private int leftPosition;
    private final RecyclerView rvLeft;
    private final RecyclerView rvRight;

    public SpinnerPopupWindow2(Context context) {
        super(context);
        this.context = context;
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_spinner_2, null);
        LinearLayout bg = (LinearLayout) view.findViewById(R.id.ll_content);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvLeft = (RecyclerView) view.findViewById(R.id.rv_parent);
        rvRight = (RecyclerView) view.findViewById(R.id.rv_sub);
        leftAdapter = new PopAdapter(leftData);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks only the tapped left row, then refreshes the right column if a group
                // exists for that row.
                leftPosition = position;
                for (int i = 0; i < leftData.size(); i++) {
                    if (i == position) {
                        leftData.get(i).setCheck(true);
                    } else {
                        leftData.get(i).setCheck(false);
                    }
                }
                if (leftAdapter != null) {
                    leftAdapter.notifyDataSetChanged();
                }

                if (rightList.size() > position) {
                    rightData.clear();
                    // The group's bean objects themselves are added, so the check flags set next
                    // also change the beans held in rightList.
                    rightData.addAll(rightList.get(position));
                    if (rightData != null && rightData.size() > 0) {
                        for (int i = 0; i < rightData.size(); i++) {
                            if (i == 0) {
                                rightData.get(i).setCheck(true);

                            } else {
                                rightData.get(i).setCheck(false);
                            }
                        }
                    }

                    if (rightAdapter != null) {
                        rightAdapter.notifyDataSetChanged();
                    }
                }
                // Fires only when the right column has entries. If no group existed for this row,
                // rightData still holds its previous contents, and that list's first entry is
                // reported.
                if (clickListener != null && !rightData.isEmpty()) {
                    clickListener.onLeftItemClick(leftData.get(position).getData(),
                            rightData.get(0).getData(), position);
                }
            }
        });

        rightAdapter = new PopSubAdapter(rightData);
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks only the tapped right row, closes the popup, then reports the bean's data
                // with leftPosition and the tapped index.
                for (int i = 0; i < rightData.size(); i++) {
                    if (i == position) {
                        rightData.get(i).setCheck(true);
                    } else {
                        rightData.get(i).setCheck(false);
                    }
                }
                if (rightAdapter != null) {
                    rightAdapter.notifyDataSetChanged();
                }
                dismiss();

                if (clickListener != null) {
                    clickListener.onRightItemClick(rightData.get(position).getData(), leftPosition, position);
                }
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

    /**
     * Below N, platform drop-down positioning is used; from N on, absolute anchor coordinates. On
     * N_MR1 and later, a full-screen height is cut to the space under the anchor (for example,
     * screen 1920, anchor top 300, anchor height 100 gives 1520), and the popup is drawn 200 px
     * below the anchor's bottom.
     */
    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent);
        } else {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int tempHeight = getHeight();
                // 高度为全屏时，改为锚点下方的剩余高度
                if (tempHeight == -1 || DisplayUtils.getScreenHeight(context) <= tempHeight) {
                    tempHeight = DisplayUtils.getScreenHeight(context) - location[1] - parent.getHeight();
                    setHeight(tempHeight);
                }

                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight() + 200);
            } else {
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            }
        }
    }

    /**
     * T is the left bean's data type and S the right bean's; listeners are held through the raw
     * type, so these values are not type-checked.
     */
    public interface OnPopItemClickListener<T, S> {
        void onLeftItemClick(T data, S subData, int position);

        void onRightItemClick(S data, int leftPosition, int position);
    }

    /**
     * Copies the list into leftData, and a null list throws from addAll. With isDefCheck the first
     * bean is checked, but the other beans keep whatever flags they already had.
     */
    public void setLeftData(List<BasePopBean> list, boolean isDefCheck) {
        leftData.clear();
        leftData.addAll(list);
        if (isDefCheck) {
            if (leftData != null && leftData.size() > 0) {
                leftData.get(0).setCheck(true);
            }
        }

        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like setLeftData for the right column and leaves the groups in rightList untouched.
     */
    public void setRightData(List<BasePopBean> list, boolean isDefCheck) {
        rightData.clear();
        rightData.addAll(list);
        if (isDefCheck) {
            if (rightData != null && rightData.size() > 0) {
                rightData.get(0).setCheck(true);
            }
        }

        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param isShowAllRight 为true时显示第一组并默认选中其第一项，否则显示leftPosition对应的一组
     * @param rightPosition  右侧滑动的位置
     */
    public void setRightList(List<List<BasePopBean>> lists, boolean isShowAllRight, int leftPosition, int rightPosition) {
        // Stores lists by reference, and left taps call rightList.size(), so it must not be null
        // once left rows can be tapped. With isShowAllRight, group 0 is shown with its first bean
        // checked, which needs group 0 to be non-empty. Otherwise the group at leftPosition is
        // shown only when that index is in range, and the column stays empty when it is not.
        this.rightList = lists;

        rightData.clear();
        if (isShowAllRight) {
            if (lists != null && lists.size() > 0) {
                List<BasePopBean> list = lists.get(0);
                if (list != null) {
                    list.get(0).setCheck(true);
                }
                rightData.addAll(lists.get(0));
            }
        } else {
            if (lists != null && lists.size() > 0 && (leftPosition >= 0 && leftPosition < lists.size())) {
                rightData.addAll(lists.get(leftPosition));
            }
        }

        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }

        if(rvRight != null){
            // Scrolls only after the refresh; rightPosition is not range-checked here.
            rvRight.scrollToPosition(rightPosition);
        }


    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.clickListener = listener;
    }

}
