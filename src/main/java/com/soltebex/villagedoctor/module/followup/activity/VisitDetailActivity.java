/*
 * Runs one household member's follow-up visits, showing one form fragment at a time in a single
 * container. The caller passes a list of visit types and the member; initData turns each type into
 * a tab entity and a fragment, and the top popup picks which index setCurrentVisit shows. The
 * title-bar upload button commits the form at the current index. A RefreshEvent drops the finished
 * visit, or closes the screen when it was the last one, and any data it carries is passed on to
 * the next shown form as a ShareEvent.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.event.ShareEvent;
import com.soltebex.villagedoctor.module.followup.event.TabEvent;
import com.soltebex.villagedoctor.module.followup.fragment.BaseVisitFragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck12To30Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck1To8Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildCheck3To6Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.ChildMedicineFragment;
import com.soltebex.villagedoctor.module.followup.fragment.DiabetesFragment;
import com.soltebex.villagedoctor.module.followup.fragment.Gravida2To5Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaAfter42Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaAfter7Fragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaCardFragment;
import com.soltebex.villagedoctor.module.followup.fragment.GravidaFirstFragment;
import com.soltebex.villagedoctor.module.followup.fragment.HypertensionFragment;
import com.soltebex.villagedoctor.module.followup.fragment.MentalFragment;
import com.soltebex.villagedoctor.module.followup.fragment.MentalSupplyFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldMedicineFragment;
import com.soltebex.villagedoctor.module.followup.fragment.OldSelfCareFragment;
import com.soltebex.villagedoctor.module.followup.fragment.TuberculosisFirstFragment;
import com.soltebex.villagedoctor.module.followup.fragment.TuberculosisFragment;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VisitTypeBean;
import com.soltebex.villagedoctor.module.followup.view.MyTabEntity;
import com.soltebex.villagedoctor.module.followup.view.SlideFromTopPopup;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitDetailActivity extends BaseTxTitleActivity {
  /**
   * Kept in parallel with mTabEntities; setCurrentVisit, the upload click and onRefresh all use
   * the same position in both lists.
   */
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private ArrayList<MyTabEntity> mTabEntities = new ArrayList<>();

  private SlideFromTopPopup slideFromTopPopup;
  private FamilyBean familyBean;
  /**
   * Stays null until the first RefreshEvent; after that, every call to setCurrentVisit posts it
   * again as a ShareEvent.
   */
  private HashMap<String, String> shareData;

  @BindView(R.id.tv_tab_selected) TextView tvTabSelected;
  @BindView(R.id.fl_visit) FrameLayout frameLayout;
  @BindView(R.id.tv_tip) TextView tvTip;

  /**
   * initData reads back the same two keys, "key_1" for the visit types and "key_2" for the member.
   */
  public static void newInstance(Context context, ArrayList<VisitTypeBean> list, FamilyBean familyBean) {
    Intent intent = new Intent(context, VisitDetailActivity.class);
    intent.putParcelableArrayListExtra("key_1", list);
    intent.putExtra("key_2", familyBean);
    context.startActivity(intent);
  }

  /**
   * familyBean is only assigned in initData, so the title needs initData to have run first.
   */
  @Override protected String getTitleString() {
    return familyBean.getName();
  }

  @Override public int getViewByXml() {
    return R.layout.visit_activity_detail2;
  }

  @Override public void initView() {
    setEventBusEnabled();
    getTitleRightText().setText(getString(R.string.followup_upload));
    // throttleFirst passes the first click and drops any further clicks in the next second, which
    // limits repeated uploads from quick taps.
    addDisposable(RxView.clicks(getTitleRightText())
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            int pos = slideFromTopPopup.getCurrentTab();
            // A negative current tab skips the upload. Otherwise the fragment is cast to
            // BaseVisitFragment, so every fragment in mFragments is expected to extend it.
            if (pos >= 0) {
              ((BaseVisitFragment) mFragments.get(pos)).commitData();
            }
          }
        }));
    // The tip view is shown only in offline mode.
    if (UserSpUtils.getInstance().isOfflineMode()) {
      tvTip.setVisibility(View.VISIBLE);
    } else {
      tvTip.setVisibility(View.GONE);
    }
  }

  @Override public void initData() {
    familyBean = (FamilyBean) getIntent().getSerializableExtra("key_2");
    ArrayList<VisitTypeBean> selectLabels = getIntent().getParcelableArrayListExtra("key_1");
    // Beans with a null fClass add neither a tab nor a fragment. Only the bean at index 0 of the
    // incoming list is marked as the selected tab.
    for (int i = 0; i < selectLabels.size(); i++) {
      VisitTypeBean bean = selectLabels.get(i);
      if (bean.getfClass() != null) {
        mTabEntities.add(new MyTabEntity(bean.getVisitName(), i == 0));
        // Dispatch compares the simple class name against fixed strings. The tab entity is added
        // above, before this check, and each branch adds exactly one fragment. The child and
        // child-medicine forms also get the bean's age map, and ChildMedicineFragment also gets
        // its type.
        String className = bean.getfClass().getSimpleName();
        if (className.equals("HypertensionFragment")) {
          mFragments.add(HypertensionFragment.newInstance(familyBean));
        } else if (className.equals("DiabetesFragment")) {
          mFragments.add(DiabetesFragment.newInstance(familyBean));
        } else if (className.equals("OldMedicineFragment")) {
          mFragments.add(OldMedicineFragment.newInstance(familyBean));
        } else if (className.equals("OldSelfCareFragment")) {
          mFragments.add(OldSelfCareFragment.newInstance(familyBean));
        } else if (className.equals("ChildCheck1To8Fragment")) {
          mFragments.add(ChildCheck1To8Fragment.newInstance(familyBean, bean.getAgeMap()));
        } else if (className.equals("ChildCheck12To30Fragment")) {
          mFragments.add(ChildCheck12To30Fragment.newInstance(familyBean, bean.getAgeMap()));
        } else if (className.equals("ChildCheck3To6Fragment")) {
          mFragments.add(ChildCheck3To6Fragment.newInstance(familyBean, bean.getAgeMap()));
        } else if (className.equals("ChildMedicineFragment")) {
          mFragments.add(
              ChildMedicineFragment.newInstance(bean.getType(), familyBean, bean.getAgeMap()));
        } else if (className.equals("GravidaCardFragment")) {
          mFragments.add(GravidaCardFragment.newInstance(familyBean));
        } else if (className.equals("GravidaFirstFragment")) {
          mFragments.add(GravidaFirstFragment.newInstance(familyBean));
        } else if (className.equals("Gravida2To5Fragment")) {
          mFragments.add(Gravida2To5Fragment.newInstance(familyBean));
        } else if (className.equals("GravidaAfter7Fragment")) {
          mFragments.add(GravidaAfter7Fragment.newInstance(familyBean));
        } else if (className.equals("GravidaAfter42Fragment")) {
          mFragments.add(GravidaAfter42Fragment.newInstance(familyBean));
        } else if (className.equals("MentalSupplyFragment")) {
          mFragments.add(MentalSupplyFragment.newInstance(familyBean));
        } else if (className.equals("MentalFragment")) {
          mFragments.add(MentalFragment.newInstance(familyBean));
        } else if (className.equals("TuberculosisFirstFragment")) {
          mFragments.add(TuberculosisFirstFragment.newInstance(familyBean));
        } else if (className.equals("TuberculosisFragment")) {
          mFragments.add(TuberculosisFragment.newInstance(familyBean, false));
        }
      }
    }
    // The popup is built only after both lists are complete, and then index 0 is shown.
    slideFromTopPopup = new SlideFromTopPopup(this, mTabEntities);
    setCurrentVisit(0);
  }

  @OnClick({ R.id.tv_tab_selected })
  public void onClicked(View v) {
    switch (v.getId()) {
      case R.id.tv_tab_selected:
        slideFromTopPopup.showPopupWindow(v);
        break;
    }
  }

  /**
   * pos indexes both lists, so it must be below their size.
   */
  private void setCurrentVisit(int pos) {
    tvTabSelected.setText(mTabEntities.get(pos).getTitle());
    Fragment fragment = mFragments.get(pos);
    // The upload button is hidden for the elderly self-care and medicine forms and shown for every
    // other form.
    if (fragment instanceof OldSelfCareFragment || fragment instanceof OldMedicineFragment) {
      getTitleRightText().setVisibility(View.GONE);
    } else {
      getTitleRightText().setVisibility(View.VISIBLE);
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Every fragment that is already added is hidden first, so after the commit only the chosen
    // one is visible.
    for (int i = 0; i < mFragments.size(); i++) {
      if (mFragments.get(i) != null && mFragments.get(i).isAdded()) {
        transaction.hide(mFragments.get(i));
      }
    }
    // The first visit to a tab adds its fragment to the container; later visits only show the
    // existing instance, which keeps what was typed into it.
    if (fragment.isAdded()) {
      transaction.show(fragment);
    } else {
      transaction.add(R.id.fl_visit, mFragments.get(pos)).hide(fragment).show(fragment);
    }
    transaction.commit();
    // commit() only schedules the transaction. The 500 ms delay posts the shared data after that,
    // on the Handler of the calling thread.
    if (shareData != null) {
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          EventBus.getDefault().post(new ShareEvent(shareData));
        }
      }, 500);
    }
  }

  /**
   * Runs on the main thread. With a single form left, the screen closes; otherwise the completed
   * form is removed. For example, with tabs [A, B, C] and B current, B's fragment and tab go,
   * leaving [A, C], and A is shown.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onRefresh(RefreshEvent event) {
    shareData = event.getMap();
    if (mFragments.size() == 1) {
      finish();
    } else {
      // The position is read before the lists change, because the removals below shift the later
      // entries down by one.
      final int position = slideFromTopPopup.getCurrentTab();
      MyTabEntity entity = mTabEntities.get(position);
      new AlertDialog.Builder(this).setTitle("温馨提示")
          .setMessage("恭喜您成功添加了 " + entity.getTitle() + " ，请开始下一项随访。")
          .setPositiveButton(R.string.common_confirm, null)
          .show();
      // remove the data
      getSupportFragmentManager().beginTransaction().remove(mFragments.get(position)).commit();
      // The fragment is removed from the manager first and then from both lists, so the entries at
      // each index still match.
      mFragments.remove(position);
      mTabEntities.remove(position);
      // The popup's selection and the shown form are both reset to index 0, so they stay
      // consistent after the shift.
      slideFromTopPopup.setCurrentTab(0);
      setCurrentVisit(0);
    }
  }

  /**
   * The popup reports the chosen index through this event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onTabChange(TabEvent event) {
    setCurrentVisit(event.getPosition());
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result goes only to fragments that are currently visible, so hidden forms do not react
    // to it.
    if (getSupportFragmentManager().getFragments().size() > 0) {
      List<Fragment> fragments = getSupportFragmentManager().getFragments();
      for (Fragment mFragment : fragments) {
        if (mFragment.isVisible()) {
          mFragment.onActivityResult(requestCode, resultCode, data);
        }
      }
    }
  }

  /**
   * Back presses go through the same exit confirmation as finishActivity.
   */
  @Override public void onBackPressed() {
    finishActivity();
  }

  /**
   * Cancel keeps the screen open.
   */
  @Override protected void finishActivity() {
    new AlertDialog.Builder(this).setMessage("您有随访未完成，确定要退出吗？")
        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Calling super.onBackPressed directly skips this class's override, so confirming
            // actually leaves the screen instead of showing the dialog again.
            VisitDetailActivity.super.onBackPressed();
          }
        })
        .setNegativeButton(R.string.common_cancel, null)
        .show();
  }
}
