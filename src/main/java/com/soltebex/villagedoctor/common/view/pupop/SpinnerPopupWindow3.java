/*
 * Shows a full-screen, dimmed two-column picker whose left list holds parent BasePopBean rows and
 * whose right list shows the group at the tapped left index. Data arrives through setLeftData,
 * setRightData and setRightList. A left tap checks that row, loads its group with the first entry
 * checked and reports both. A right tap checks that row, dismisses the popup and reports it with
 * the last left index. The adapters hold leftData and rightData for the window's whole life, so
 * every update edits those lists in place before notifying. showAsDropDown always places the popup
 * directly under the anchor.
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

public class SpinnerPopupWindow3 extends PopupWindow {

    private OnPopItemClickListener clickListener;
    private Context context;
    /**
     * Given to the adapters at construction; these lists are only cleared and refilled, so the
     * adapters always see the current contents.
     */
    private List<BasePopBean> leftData = new ArrayList<>();
    private List<BasePopBean> rightData = new ArrayList<>();
    /**
     * Indexed by left row: group i is the right column for left row i. setRightList swaps this by
     * reference.
     */
    private List<List<BasePopBean>> rightList = new ArrayList<>();
    private PopAdapter leftAdapter;
    private PopSubAdapter rightAdapter;
    /**
     * Set only by left taps and reported with right taps; it starts at 0 and is not touched by
     * setRightList's parameter of the same name.
     */
    private int leftPosition;
    private final RecyclerView rvLeft;
    private final RecyclerView rvRight;

    public SpinnerPopupWindow3(Context context) {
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
                // Checks only the tapped left row, then loads its group into the right column when
                // rightList has one.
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
                    // The group's beans themselves are added, so the check flags below also mark
                    // the beans stored in rightList.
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
                // Skipped when the right column is empty. When no group matched this row, the
                // previous right contents stay and their first entry is reported.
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
                // Checks only the tapped right row, dismisses the popup, then passes the bean's
                // data, leftPosition and the tapped index to the listener.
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

    @Override
    public void showAsDropDown(View parent) {
        // Below N the platform drop-down is used; from N on the popup is placed at the anchor's
        // absolute screen coordinates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent);
        } else {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int tempHeight = getHeight();
                // 高度为全屏时，改为锚点下方的剩余高度
                if (tempHeight == -1 || DisplayUtils.getScreenHeight(context) <= tempHeight) {
                    // For example, a MATCH_PARENT height (-1) with a 1920 px screen, the anchor's
                    // top at 300 and an anchor height of 100 becomes 1920 - 300 - 100 = 1520; N
                    // itself skips this resize.
                    tempHeight = DisplayUtils.getScreenHeight(context) - location[1] - parent.getHeight();
                    setHeight(tempHeight);
                }

                // Unlike the other spinners, no extra offset is added, so on N_MR1 and later the
                // popup starts right at the anchor's bottom edge, the same as on N.
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            } else {
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            }
        }
    }

    /**
     * T types the left bean's data and S the right bean's; the raw type used for the field means
     * neither is checked.
     */
    public interface OnPopItemClickListener<T, S> {
        void onLeftItemClick(T data, S subData, int position);

        void onRightItemClick(S data, int leftPosition, int position);
    }

    /**
     * A null list throws from addAll. isDefCheck checks the first bean only, leaving any earlier
     * flags on the other beans as they were.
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
     * Works like setLeftData but fills the right column, without touching the groups in rightList.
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
        // Keeps lists by reference, and left taps call rightList.size() on it, so it must be
        // non-null before left rows are tapped. With isShowAllRight, group 0 is shown and its
        // first bean checked, which requires group 0 to be non-empty. Otherwise only an in-range
        // leftPosition loads a group, and the right column stays empty if it is out of range.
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
            // Runs after the refresh; rightPosition is not checked against the list size here.
            rvRight.scrollToPosition(rightPosition);
        }


    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.clickListener = listener;
    }

}
