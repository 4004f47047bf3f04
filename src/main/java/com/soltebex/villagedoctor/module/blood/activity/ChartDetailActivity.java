/*
 * Shows one villager's blood sugar chart and blood pressure chart as two pages, with a segmented
 * tab bar kept in step with a ViewPager. start puts the villager in the intent under "key_1", and
 * initView reads it back and builds one fragment per page. initView also wires a listener each
 * way. The tab bar's listener moves the pager in its a, and the listener given to vp.a sets the
 * tab in its b, so either control updates the other.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.blood.adapter.MyPagerAdapter;
import com.soltebex.villagedoctor.module.blood.fragment.ChartPressureFragment;
import com.soltebex.villagedoctor.module.blood.fragment.ChatSugarFragment;
import com.soltebex.villagedoctor.module.villager.model.VillagerBean;

import java.util.ArrayList;

public class ChartDetailActivity extends BaseTxTitleActivity {

	public static void start(Context context, VillagerBean villager) {
		Intent intent = new Intent(context, ChartDetailActivity.class);
		// The key must match the one initView reads with getParcelableExtra.
		intent.putExtra("key_1", villager);
		context.startActivity(intent);
	}

	@BindView(R.id.tl)
	SegmentTabLayout tl;
	@BindView(R.id.vp)
	ViewPager vp;

	/**
	 * Page order must match titles by index: 0 is the sugar fragment under "血糖", 1 is the pressure
	 * fragment under "血压".
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private String[] titles = {"血糖", "血压"};

	@Override
	public void initView() {
		VillagerBean villager = getIntent().getParcelableExtra("key_1");
		fragments.add(ChatSugarFragment.newInstance(villager));
		fragments.add(ChartPressureFragment.newInstance(villager));
		tl.setTabData(titles);
		tl.setOnTabSelectListener(new com.flyco.tablayout.a.b() {
			@Override
			public void a(int position) {
				vp.setCurrentItem(position);
			}

			@Override
			public void b(int position) {

			}
		});
		vp.setAdapter(new MyPagerAdapter<>(fragments, g()));
		vp.a(new ViewPager.e() {
			@Override
			public void a(int position) {

			}

			@Override
			public void a(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void b(int position) {
				tl.setCurrentTab(position);
			}
		});
		// Opens on page 0, the sugar chart.
		vp.setCurrentItem(0);
	}

	@Override
	protected String getTitleString() {
		return "查体记录";
	}

	@Override
	public int getLayoutId() {
		return R.layout.blood_chart_detail_activity;
	}

	@Override
	public void initData() {
	}
}
