/*
 * Builds and submits a follow-up record for a child, for one of six month-age checkpoints.
 * Arguments from newInstance are read in initData and showAgeDialog. Picking an age sets position,
 * which unlocks the other clickable rows and selects the health-service option map. commitData
 * validates the form, uploads images when online, and then calls doUploadBsFollowup. That method
 * sends the form, and on success it logs the visit locally and posts a RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.mvp.FollowupContract;
import com.soltebex.villagedoctor.module.followup.mvp.child.ChildPresenter;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChildMedicineFragment extends BaseVisitMvpFragment<ChildPresenter> implements FollowupContract.FollowupView {

    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.siv_visitTime)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_age)
    SettingItemView sivAge;
    @BindView(R.id.siv_healthService)
    SettingItemView sivHealthService;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;
    @BindView(R.id.siv_nextVisitTime)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctorName)
    SettingEditView sevDoctorName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Set from the "key_2" argument in initData; the name, number and resident id shown and
     * submitted all come from it.
     */
    private FamilyBean familyBean;
    /**
     * Read from "key_1"; only the values 1 and 2 fill the default age list in showAgeDialog.
     */
    private int type;
    /**
     * Stays 0 until an age label is chosen, then holds 13 to 18; onViewClicked treats 0 as "no age
     * yet", and doUploadBsFollowup maps it to the followup id.
     */
    private int position;

    /**
     * Starts empty, but every position from 13 to 18 replaces it with a presenter map, so it is
     * filled before the health-service row can open.
     */
    private LinkedHashMap healthServiceMap = new LinkedHashMap();

    /**
     * Packs the three values under "key_1" to "key_3"; initData and showAgeDialog read them back
     * by the same keys, so the keys must stay in step.
     */
    public static ChildMedicineFragment newInstance(int type, FamilyBean familyBean,
                                                    LinkedHashMap<Integer, String> ageMap) {
        ChildMedicineFragment fragment = new ChildMedicineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_1", type);
        bundle.putSerializable("key_2", familyBean);
        bundle.putSerializable("key_3", ageMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ChildPresenter createPresenter() {
        return new ChildPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_child_add2;
    }

    @Override
    public void initView() {
        // Returning false hides the keyboard on any touch but leaves the event to the scroll view,
        // so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // type is read before the null check, so showAgeDialog can still use it when familyBean is
        // missing.
        type = getArguments().getInt("key_1");
        familyBean = (FamilyBean) getArguments().getSerializable("key_2");
        // Without a family the form stays blank and the image slots are not sized, but the
        // fragment is still shown.
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);

        sivName.setContentText(familyBean.getName());
        sivNumber.setContentText(familyBean.getNumber());
        sivVisitTime.setContentText(TimeUtils.getCurrentDay());
        sevDoctorName.setContentText(TxUserManager.getInstance().getCurrentUser(User.class).getName());
    }

    @OnClick({R.id.siv_visitTime, R.id.siv_healthService,
            R.id.siv_nextVisitTime, R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        // Every row in this handler, including the image slots, is blocked until an age has set
        // position to a non-zero value.
        if (position == 0) {
            ToastUtils.show("请先选择月龄");
            return;
        }
        switch (view.getId()) {
            case R.id.siv_visitTime:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_nextVisitTime:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_healthService:
                // The callback gets the joined selection text; the free-text row is shown only
                // while it contains the "其他" option.
                mPresenter.showMultiChoiceDialog("中医药健康管理服务", healthServiceMap,
                        4, sivHealthService.getContentView(), null, text -> {
                            if (text.contains("其他")) {
                                sevOther.setVisibility(View.VISIBLE);
                            } else {
                                sevOther.setVisibility(View.GONE);
                            }
                        });
                break;
        }
    }

    @OnClick(R.id.siv_age)
    public void onAgeClicked(View view) {
        showAgeDialog();
    }

    private void showAgeDialog() {
        // A caller-supplied age map takes priority; the defaults below are used only when "key_3"
        // was null.
        LinkedHashMap<Integer, String> ageMap = (LinkedHashMap<Integer, String>)
                getArguments().getSerializable("key_3");
        if (ageMap == null) {
            ageMap = new LinkedHashMap<>();
            if (type == 1) {
                ageMap.put(1, "6月龄");
                ageMap.put(2, "12月龄");
                ageMap.put(3, "18月龄");
            }
            // A type other than 1 or 2 leaves the default map empty, so no age can be picked and
            // position stays 0.
            if (type == 2) {
                ageMap.put(1, "24月龄");
                ageMap.put(2, "30月龄");
                ageMap.put(3, "36月龄");
            }
        }
        mPresenter.showSingleChoiceDialog("月龄", ageMap, sivAge.getContentView(), false, text -> {
            // Matching is done on the shown label text, so labels in a caller-supplied map must be
            // spelled exactly like these cases; any other label leaves position at its previous
            // value. For example, "18月龄" gives 15.
            switch (text) {
                case "6月龄":
                    position = 13;
                    break;
                case "12月龄":
                    position = 14;
                    break;
                case "18月龄":
                    position = 15;
                    break;
                case "24月龄":
                    position = 16;
                    break;
                case "30月龄":
                    position = 17;
                    break;
                case "36月龄":
                    position = 18;
                    break;
            }
            // The six positions pair up onto three option maps: for example, 15 ("18月龄") and 16
            // ("24月龄") both use getHealthService2.
            if (position == 13 || position == 14) {
                healthServiceMap = mPresenter.getHealthService();
            }
            if (position == 15 || position == 16) {
                healthServiceMap = mPresenter.getHealthService2();
            }
            if (position == 17 || position == 18) {
                healthServiceMap = mPresenter.getHealthService3();
            }
        });

    }

    /**
     * 参数校验
     */
    private boolean doCheckParams() {
        // Only the age is required; visit time, services and next visit may be left empty.
        if (TextUtils.isEmpty(sivAge.getContentText())) {
            ToastUtils.show("您还未选择月龄");
            return false;
        }
        return true;
    }

    private void doUploadBsFollowup() {
        Map<String, String> map = new HashMap<>();
        // All values go in as strings; empty ones are stripped from the request by
        // removeMapNullEmpty below.
        map.put("contractId", String.valueOf(familyBean.getResidentId()));
        map.put("age", sivAge.getContentText());
        map.put("visitTime", sivVisitTime.getContentText());
        map.put("healthService", mPresenter.getJsonOfHealthService(sivHealthService.getContentText(),
                sevOther.getContentText(), healthServiceMap));
        map.put("nextVisitTime", sivNextVisitTime.getContentText());
        map.put("doctorName", sevDoctorName.getContentText());
        map.put("remarkContent", etRemark.getText().toString().trim());
        // mImageExifList is the inherited list, not the parameter of the upload callback in
        // commitData; in offline mode it holds the local path entries added in onActivityResult.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        map.put("key_followup_info", familyBean.getName());
        // The followup id is "2" followed by position, for example 16 gives "216"; with position 0
        // no id is put.
        if (position == 13) {
            map.put("key_followup_id", "213");
        } else if (position == 14) {
            map.put("key_followup_id", "214");
        } else if (position == 15) {
            map.put("key_followup_id", "215");
        } else if (position == 16) {
            map.put("key_followup_id", "216");
        } else if (position == 17) {
            map.put("key_followup_id", "217");
        } else if (position == 18) {
            map.put("key_followup_id", "218");
        }

        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        // The request and the work log both read from this filtered map, so a key removed here is
        // null in the log entry.
        final HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addChildMedicineFollowup(hashMap, new MyResponseCallback<MyHttpResult>(getActivity()) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The upload-state argument is 1 when online and 0 in offline mode; the whole
                // filtered map is also kept as JSON in the log.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        hashMap.get("key_followup_id"), familyBean.getName(), familyBean.getNumber(),
                        familyBean.getResidentId(), hashMap.get("visitTime"),
                        !(UserSpUtils.getInstance().isOfflineMode()) ? 1 : 0,
                        hashMap.get("age"), GsonUtils.toJson(hashMap)));
                ToastUtils.showLong("随访添加成功");
                // Subscribers to RefreshEvent can reload their lists once this follow-up is saved.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {
            }

        }));
    }

    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            // Offline mode skips the image upload and submits at once; online, the form is sent
            // only after the upload callback reports success.
            boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
            if (offlineMode) {
                doUploadBsFollowup();
            } else {
                upLoadImage(new UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> mImageExifList) {
                        doUploadBsFollowup();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picks are appended, so choosing again adds to the earlier images rather than replacing
        // them; the exif list and the three slots are rebuilt from the full path list.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
