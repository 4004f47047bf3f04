/*
 * Shows the team's towns as full-width headers with their villages two per row, built from
 * UserSpUtils.getTeamArea2 with no network call. Tapping a village opens VillagerPickActivity. The
 * screen title comes from the stored follow-up type, and the village code is passed along.
 * initData rebuilds the list from the stored data each time it runs.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.main.adapter.VillageAdapter;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 随访 tab: the team's towns with their villages (the area list HomeFragment stores); a village opens
 * the resident pick of the follow-up type last chosen.
 */
public class FollowupFragment extends BaseLazyFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvFollowup)
    RecyclerView rvFollowup;

    /**
     * The adapter's data list itself; initData changes it in place and then notifies the adapter.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private VillageAdapter adapter;
    // The home grid's follow-up types with the titles it hands the pick (the pick maps its counter from the title)
    private static final List<String> TYPES = Arrays.asList("400", "600", "500", "200", "1300", "300", "700", "800");
    /**
     * Aligned with TYPES by index, eight entries each, so TYPES[i] takes the title TITLES[i].
     */
    private static final int[] TITLES = {R.string.followup_old, R.string.followup_blood_pressure, R.string.followup_blood_sugar, R.string.followup_child,
            R.string.followup_eye_child, R.string.followup_pregnant, R.string.followup_mental, R.string.followup_tuberculosis};

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_followup;
    }

    @Override
    public void initView() {
        // Back and the left text are hidden on this top-level tab.
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.followup_title);
        // Counts are shown and sign-in state is hidden for these village rows.
        adapter = new VillageAdapter(items, true, false);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A village takes one of the two spans; a town takes the whole row.
                return adapter.getItemViewType(position) == VillageAdapter.TYPE_VILLAGE ? 1 : layoutManager.getSpanCount();
            }
        });
        rvFollowup.setLayoutManager(layoutManager);
        rvFollowup.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getData().get(position);
            if (item instanceof VillageBean) {
                VillageBean village = (VillageBean) item;
                // Before any type is chosen (a fresh login) the pick lists the home grid's first, 老年人随访
                if ("".equals(UserSpUtils.getInstance().getFollowupType())) UserSpUtils.getInstance().setFollowupType("400");
                // For example, a stored "600" is index 1 and gives followup_blood_pressure as the
                // title. A code not in TYPES gives -1, and the village name is used as the title
                // instead.
                int i = TYPES.indexOf(UserSpUtils.getInstance().getFollowupType());
                VillagerPickActivity.newInstance(getActivity(), i < 0 ? village.getName() : getString(TITLES[i]), village.getCode());
            }
        });
        loadingLayout.setBindView(rvFollowup);
    }

    @Override
    public void initData() {
        List<TownBean> towns = UserSpUtils.getInstance().getTeamArea2();
        // The list is cleared first, so a repeated load does not duplicate towns.
        items.clear();
        // With no stored areas the list is emptied and the empty state is shown.
        if (towns == null || towns.isEmpty()) {
            adapter.notifyDataSetChanged();
            loadingLayout.showEmpty();
            return;
        }
        for (TownBean town : towns) {
            // Villages become sub-items so expandAll can insert them under their town. A town with
            // a null list is still shown, with no villages.
            if (town.getList() != null) {
                for (VillageBean village : town.getList()) {
                    town.addSubItem(village);
                }
            }
            items.add(town);
        }
        adapter.notifyDataSetChanged();
        // expandAll runs after the towns are in place and inserts each town's villages directly
        // after it.
        adapter.expandAll();
        loadingLayout.showSuccess();
    }

    /**
     * Hides the tip row.
     */
    public void onViewClicked() {
        llTip.setVisibility(View.GONE);
    }
}
