/*
 * Shows a resident's maternal follow-up as eight fixed rows: five antenatal visits, a postpartum
 * visit, the 42-day postpartum check and the mother-and-child handbook. Taps on a row open a form
 * screen to create or view that record. Every onResume clears the rows and calls getVisitData,
 * which loads all of the resident's pregnancy records in one page, picks one into the shared bean
 * field (the only one, the one chosen earlier, or one picked from a selection dialog) and builds
 * rows from that record's visit JSON through getPregnantList. Row taps, the handbook dialogs and
 * the handbook submit all read bean, so they depend on a load having succeeded first; saving a
 * handbook reloads the rows, and a RefreshEvent closes the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.toprightmenu.TRMenuItem;
import com.soltebex.villagedoctor.common.view.toprightmenu.TopRightMenu;
import com.soltebex.villagedoctor.module.followup.adapter.TypePregnantAdapter;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.HandbookBean;
import com.soltebex.villagedoctor.module.followup.model.PostpartumBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantSecondBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PregnantCategoryActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Taken from "key_1" on a preview launch, replaced by the record's contract id when a record
     * is passed, and sent as the query key in getVisitData.
     */
    private String residentId;
    private String title;
    private ArrayList<PregnantBean> mData = new ArrayList<>();
    private TypePregnantAdapter mAdapter;
    /**
     * The pregnancy record whose rows are shown; set from the intent, then replaced by whichever
     * record getVisitData or the selection dialog picks.
     */
    private VillagerFollowupBean bean;
    private String visitData;
    /**
     * Selection dialog for residents with several records; built the first time it is needed and
     * reused afterwards.
     */
    private MaterialDialog dialog;
    private TopRightMenu mTopRightMenu;
    /**
     * Last stage label chosen from the handbook stage menu; the submit itself reads the stage
     * TextView, not this field.
     */
    private String type;
    /**
     * Index of the record chosen in the selection dialog; -1 means nothing chosen yet, so a load
     * that returns several records shows the dialog.
     */
    private int selectedPregnant = -1;
    /**
     * Reusable buffer filled by getPregnantList; mData copies its elements with addAll, so
     * clearing this buffer later does not empty the adapter's rows.
     */
    private ArrayList<PregnantBean> list = new ArrayList<>();
    /**
     * Data of the first row (first antenatal exam) as a string, refreshed on each row click and
     * passed to the later antenatal forms.
     */
    private String s;

    /**
     * Launches with only a resident id under "key_1"; with no record, the title falls back to the
     * default and the record is picked after loading.
     */
    public static void newInstancePreview(Context context, String residentId) {
        context.startActivity(new Intent(context, PregnantCategoryActivity.class)
                .putExtra("key_1", residentId));
    }

    /**
     * Launches with a follow-up record under "key_2" and a visit string under "key_3";
     * getIntentData then takes the resident id and title from the record.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean, String visitData) {
        context.startActivity(new Intent(context, PregnantCategoryActivity.class)
                .putExtra("key_2", bean)
                .putExtra("key_3", visitData));
    }


    @Override
    protected String getTitleString() {

        // title is only set when a record came with the intent, so a preview launch shows the
        // default follow-up title.
        return title == null ? getString(R.string.followup_pregnant) : title;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_pregnant;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        residentId = intent.getStringExtra("key_1");
        bean = intent.getParcelableExtra("key_2");
        // A preview launch stops here, leaving title null and residentId as read from "key_1".
        if (bean == null) {
            return;
        }
        // The record's contract id replaces any "key_1" value as the id used to load records.
        residentId = bean.getContractId();
        title = bean.getName();
        visitData = intent.getStringExtra("key_3");
    }

    @Override
    public void initView() {
        // Enables the EventBus so onResfresh receives RefreshEvent.
        setEventBusEnabled();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter shows mData itself, so every change to mData here is followed by
        // notifyDataSetChanged.
        mAdapter = new TypePregnantAdapter(mData, true);
        mAdapter.setOnItemChildClickListener(this);
        rvList.setAdapter(mAdapter);
        // The loading layout covers the list and stays in the loading state until getVisitData's
        // first callback switches it to success, empty or error.
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are cleared before each reload because the success paths append with addAll;
        // without this, returning from a form screen would show every row twice.
        if (mData != null) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        getVisitData();
    }

    private void getVisitData() {
        Log.d("如何执行","执行位置===接口");
        list.clear();
        // Page 1 with a page size of Integer.MAX_VALUE fetches all of the resident's pregnancy
        // records in one call; the second argument is passed as null.
        addCallList(FollowupServiceManager.getPregnantVillager3(residentId, null, 1, Integer.MAX_VALUE,
                new MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<VillagerFollowupBean>> result) {
                        PageBean<VillagerFollowupBean> data = result.getData();
                        // When the result has no data the empty view is shown.
                        if (data != null) {
                            Log.d("如何执行","执行位置===接口获取数据");
                            // This local list shadows the field of the same name.
                            List<VillagerFollowupBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                loadingLayout.showSuccess();
                                // One record is used directly; with several, an earlier dialog
                                // choice in selectedPregnant is reused, otherwise the user picks.
                                // E.g. two records with selectedPregnant at -1 leave the rows
                                // empty and open the dialog, which fills them on selection.
                                if (list.size() == 1) {
                                    Log.d("如何执行","执行位置1");
                                    bean = list.get(0);
                                    mData.addAll(getPregnantList(bean.getVisitData().toString()));
                                    mAdapter.notifyDataSetChanged();
                                } else if (selectedPregnant >= 0) {
                                    Log.d("如何执行","执行位置2");
                                    // selectedPregnant is an index into this response, so it
                                    // relies on the server returning the records in the same order
                                    // on each load.
                                    bean = list.get(selectedPregnant);
                                    Log.d("如何执行","执行位置1数据=  "+bean.getVisitData());
                                    mData.addAll(getPregnantList(bean.getVisitData().toString()));
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    Log.d("如何执行","执行位置3");
                                    showSwitchDialog(list);
                                }
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        // Any failure shows the error state, and the rows stay cleared from
                        // onResume.
                        loadingLayout.showError();
                    }
                }));
    }

    /**
     * Lists each record by name in a single-choice dialog; choosing one sets bean, builds its rows
     * and stores the index so later reloads skip the dialog.
     */
    private void showSwitchDialog(List<VillagerFollowupBean> list) {
        if (list == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            VillagerFollowupBean bean = list.get(i);
            items.add(bean.getName());
        }
        // The dialog, its item labels and the list captured by its callback are built on the first
        // call only; later calls show that same dialog again.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(this)
                    .title("请选择孕产")
                    .items(items)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            dialog.dismiss();
                            bean = list.get(which);
                            mData.addAll(getPregnantList(bean.getVisitData().toString()));
                            mAdapter.notifyDataSetChanged();
                            // Stored so the next onResume or handbook save reuses this record
                            // without asking again.
                            selectedPregnant = which;
                            return false;
                        }
                    }).build();
        }
        dialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PregnantBean item = (PregnantBean) adapter.getData().get(position);
        String data = StringUtils.obj2String(item.getData());
        // Row 0 holds the first antenatal exam; its data goes to every antenatal follow-up form,
        // whichever row was tapped.
        PregnantBean pregnantBean = (PregnantBean) adapter.getData().get(0);
        String DataID="";
        // DataID stays empty when the row has no saved data; otherwise it is the record's "id"
        // value as a string, passed to the view-mode screens.
        if (item.getData() != null) {
            DataID = String.valueOf(((PregnantBean) adapter.getData().get(position)).getData().get("id"));
        }
        if (pregnantBean != null) {
            s = StringUtils.obj2String(pregnantBean.getData());
        }
        Log.d("查看孕周", "孕周11111 ==" + s);
        Log.d("查看孕周", "孕周ID ==" + DataID);
        // In the create path the row position maps to a visit number: e.g. position 2 passes 3
        // twice to PregnantSecondActivity, along with the first-exam record parsed from s, or null
        // when s is null.
        if (view.getId() == R.id.tv_btn) {
            switch (position) {
                case 0:
                    PregnantFirstActivity.newInstance(this, bean, false, null,"","","");
                    break;
                case 1:
                    if (s != null) {
                        PregnantSecondActivity.newInstance(this, bean, 2, GsonUtils.fromJson(s, PregnantFirstBean.class), false, null,"","",2,"");
                    }else {
                        PregnantSecondActivity.newInstance(this, bean, 2, null, false, null,"","",2,"");
                    }
                    break;
                case 2:
                    if (s != null) {
                        PregnantSecondActivity.newInstance(this, bean, 3, GsonUtils.fromJson(s, PregnantFirstBean.class), false, null,"","",3,"");
                    }else {
                        PregnantSecondActivity.newInstance(this, bean, 3, null, false, null,"","",3,"");
                    }
                    break;
                case 3:
                    if (s != null) {
                        PregnantSecondActivity.newInstance(this, bean, 4, GsonUtils.fromJson(s, PregnantFirstBean.class), false, null,"","",4,"");
                    }else {
                        PregnantSecondActivity.newInstance(this, bean, 4, null, false, null,"","",4,"");
                    }
                    break;
                case 4:
                    if (s != null) {
                        PregnantSecondActivity.newInstance(this, bean, 5, GsonUtils.fromJson(s, PregnantFirstBean.class), false, null,"","",5,"");
                    }else {
                        PregnantSecondActivity.newInstance(this, bean, 5, null, false, null,"","",5,"");
                    }
                    break;
                case 5:
                    // The postpartum screens take a type argument: 1 for the postpartum visit, 2
                    // for the 42-day check.
                    PostpartumActivity.newInstance(this, bean, false, null,"","",1,"");
                    break;
                case 6:
                    Postpartum42Activity.newInstance(this, bean, false, null, "","",2,"");
                    break;
                case 7:
                    // Row 7 opens the handbook dialog in send mode with no existing record.
                    showHandbook("发送", null);
                    break;
                default:
                    break;
            }
        } else if (view.getId() == R.id.tv_preview) {
            if (data != null) {

               Log.d("查看孕周", "孕周 ==" + GsonUtils.fromJson(data, PregnantFirstBean.class));

                switch (position) {
                    case 0:
                        PregnantFirstActivity.newInstance(this, bean, true, GsonUtils.fromJson(data, PregnantFirstBean.class),bean.getName(),bean.getNumber(),DataID);
                        break;
                    case 1:
                        PregnantSecondActivity.newInstance(this, bean, 2, null, true,GsonUtils.fromJson(data, PregnantSecondBean.class),bean.getName(),bean.getNumber(),2,DataID);
                        break;
                    case 2:
                        PregnantSecondActivity.newInstance(this, bean, 3, null, true,GsonUtils.fromJson(data, PregnantSecondBean.class),bean.getName(),bean.getNumber(),3,DataID);
                        break;
                    case 3:
                        PregnantSecondActivity.newInstance(this, bean, 4, null, true,GsonUtils.fromJson(data, PregnantSecondBean.class),bean.getName(),bean.getNumber(),4,DataID);
                        break;
                    case 4:
                        PregnantSecondActivity.newInstance(this, bean, 5, null, true,GsonUtils.fromJson(data, PregnantSecondBean.class),bean.getName(),bean.getNumber(),5,DataID);
                        break;
                    case 5:
                        PostpartumActivity.newInstance(this, bean, true, GsonUtils.fromJson(data, PostpartumBean.class),bean.getName(),bean.getNumber(),1,DataID);
                        break;
                    case 6:
                        Postpartum42Activity.newInstance(this, bean, true, GsonUtils.fromJson(data, PostpartumBean.class),bean.getName(),bean.getNumber(),2,DataID);
                        break;
                    case 7:
                        initLook();
                        break;
                    default:
                        break;
                }
            } else {
                // With no row data, any position falls back to loading and showing the handbook
                // record.
                initLook();
            }
        }
    }

    /**
     * Fetches handbook records for the current bean id and, when the list is not empty, shows the
     * first one read-only; an empty list shows nothing and an error is only logged.
     */
    private void initLook() {
        addCallList(FamilyServiceManager.getHandbook(bean.getId(), new MyResponseCallback<MyHttpResult<List<HandbookBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<HandbookBean>> result) {
                if (result.getData() != null) {
                    if (result.getData().size() > 0) {
                        Log.d("上次的数据", "数据=" + result.getData().get(0).toString());
                        // Copies five display fields of the first record into a new bean for the
                        // view dialog.
                        HandbookBean bean = new HandbookBean();
                        bean.setWmname(result.getData().get(0).getWmname());
                        bean.setProvidBy(result.getData().get(0).getProvidBy());
                        bean.setUserName(result.getData().get(0).getUserName());
                        bean.setSendTime(result.getData().get(0).getSendTime());
                        bean.setSendStage(result.getData().get(0).getSendStage());
                        showHandbook("查看", bean);
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                Log.d("上次的数据", "数据错误" + e.getDetailMessage());
            }
        }));
    }

    /**
     * Builds the handbook dialog in one of two modes chosen by action: "查看" fills the fields from
     * handbookBean and locks them, and any other value prefills a send form from bean and the
     * logged-in user. handbookBean may be null only outside view mode, since view mode reads it
     * directly.
     */
    private void showHandbook(String action, HandbookBean handbookBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_handbook, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        final TextView name = (TextView) view.findViewById(R.id.tv_name);
        final TextView data = (TextView) view.findViewById(R.id.tv_date);
        final TextView stage = (TextView) view.findViewById(R.id.tv_stage);
        final EditText principal = (EditText) view.findViewById(R.id.et_principal);
        final TextView gone = (TextView) view.findViewById(R.id.tv_gone);
        final TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        final EditText unit = (EditText) view.findViewById(R.id.tv_unit);

        // View mode hides the cancel button, and the OK button then just closes the dialog.
        if ("查看".equals(action)) {
            principal.setEnabled(false);
            name.setText(handbookBean.getWmname());
            principal.setText(handbookBean.getUserName());
            unit.setText(handbookBean.getProvidBy());
            data.setText(handbookBean.getSendTime());
            stage.setText(handbookBean.getSendStage());
            gone.setVisibility(View.GONE);
            data.setClickable(false);
            stage.setClickable(false);
            unit.setEnabled(false);
            unit.setFocusable(false);
            unit.setKeyListener(null);
        } else {
            gone.setVisibility(View.VISIBLE);
            principal.setEnabled(true);
            // Send mode prefills the recipient name from bean, the issuer name and unit from the
            // logged-in user, and today's date; the date and stage are picked through their click
            // listeners.
            final User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
            name.setText(bean.getName());
            principal.setText(currentUser.getName());
            unit.setText(currentUser.getOrgName());
            data.setText(DateUtils.getCurrentDate());
            data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowUpUtils.showDatePickDialog(PregnantCategoryActivity.this, data, true, false);
                }
            });
            stage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mTopRightMenu is read when the stage field is clicked, not when this
                    // listener is set, so the menu created just below is the one shown; it drops
                    // down under the unit field, shifted 72 dp to the left.
                    mTopRightMenu.showAsDropDown(unit, -DisplayUtils.dip2px(PregnantCategoryActivity.this, 72), 0);
                }
            });
            // A new menu is created for each send dialog, replacing any earlier one in the field.
            mTopRightMenu = new TopRightMenu(this);
            mTopRightMenu.setHeight(DisplayUtils.dip2px(this, 200))//		高度
                    .setWidth(DisplayUtils.dip2px(this, 160))//	宽度
                    .showIcon(true)//显示菜单图标
                    .dimBackground(true)//背景变暗
                    .needAnimationStyle(true)//显示动画
                    .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                    .addMenuItem(new TRMenuItem("婚检"))
                    .addMenuItem(new TRMenuItem("孕产妇"))
                    .addMenuItem(new TRMenuItem("儿童"))
                    .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                        @Override
                        public void onMenuItemClick(int position) {
                            if (position == 0) {
                                type = "婚检";
                                stage.setText(type);
                            } else if (position == 1) {
                                type = "孕产妇";
                                stage.setText(type);
                            } else {
                                type = "儿童";
                                stage.setText(type);
                            }

                        }
                    });
        }
        gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // In send mode the five fields are checked in order (name, unit, issuer, date, stage); the
        // first empty one gets a toast and stops the submit.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("查看".equals(action)) {
                    dialog.dismiss();
                } else {
                    if (TextUtils.isEmpty(name.getText().toString().trim())) {
                        toast("请填写孕妇姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(unit.getText().toString().trim())) {
                        toast("请填写发放单位");
                        return;
                    }
                    if (TextUtils.isEmpty(principal.getText().toString().trim())) {
                        toast("请填写发放人");
                        return;
                    }
                    if (TextUtils.isEmpty(data.getText().toString().trim())) {
                        toast("请选择发放时间");
                        return;
                    }
                    if (TextUtils.isEmpty(stage.getText().toString().trim())) {
                        toast("请选择发放阶段");
                        return;
                    }
                    Log.d("提交", "提交发放人=" + principal.getText().toString().trim());
                    subminData(name.getText().toString().trim(), unit.getText().toString().trim(),
                            principal.getText().toString().trim(), data.getText().toString().trim(),
                            stage.getText().toString().trim(), dialog);
                }

            }
        });
        // Touching outside does not close the dialog; only cancel, OK in view mode, or a
        // successful submit dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is set after show(), to seven eighths of the screen with integer division:
        // e.g. 1080 px gives 1080 / 8 * 7 = 945 px.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 8 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Submits the handbook issue for the current bean id; the dialog is passed in so it closes
     * only after a successful save.
     */
    private void subminData(String name, String unit, String principal, String data, String state, final AlertDialog dialog) {
        Map<String, String> map = new HashMap<>();
        map.put("perinatalConstructionId", bean.getId());
        map.put("wmname", name);
        map.put("providBy", unit);
        map.put("userName", principal);
        map.put("sendTime", data);
        map.put("sendStage", state);
        // The entries are passed through removeMapNullEmpty before sending.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FamilyServiceManager.submitHandbook(hashMap, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                Log.d("保存结果", "数据");
                // Only status 0 counts as saved: the dialog then closes and the rows are rebuilt
                // so the handbook row shows the new record. Other statuses leave the dialog open
                // with no message.
                if (result.getStatus() == 0) {
                    toast("保存成功");
                    dialog.dismiss();
                    if (mData != null) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    getVisitData();
                }
            }

            @Override
            public void onError(TxException e) {
                toast("保存失败,请重试");
            }
        }));
    }

    /**
     * Builds the eight fixed rows from bean's per-stage values and the visit JSON; only the
     * handbook row has its last flag set to true. Returns the shared list field, so callers copy
     * it, as mData.addAll does, before the next call clears it.
     */
    private List<PregnantBean> getPregnantList(String visit) {
        list.clear();
        list.add(new PregnantBean("第1次产前检查", bean.getFirst(), getDataFromList(visit, 0),false));
        list.add(new PregnantBean("第2次产前随访", bean.getSecond(), getDataFromList(visit, 1),false));
        list.add(new PregnantBean("第3次产前随访", bean.getThird(), getDataFromList(visit, 2),false));
        list.add(new PregnantBean("第4次产前随访", bean.getFourth(), getDataFromList(visit, 3),false));
        list.add(new PregnantBean("第5次产前随访", bean.getFifth(), getDataFromList(visit, 4),false));
        list.add(new PregnantBean("产后访视", bean.getPostpartum(), getDataFromList(visit, 5),false));
        list.add(new PregnantBean("产后42天健康检查", bean.getPostpartum2(), getDataFromList(visit, 6),false));
        list.add(new PregnantBean("母子手册", bean.getVmchId(), getDataFromList(visit, 7),true));
        return list;
    }

    /**
     * Parses the whole visit JSON as a list of PregnantBean and returns the data of the element at
     * position, or null if parsing gives null or the list is too short. E.g. a visit list of 3
     * entries gives data for rows 0 to 2 and null for rows 3 to 7. The JSON is parsed again for
     * each of the eight rows.
     */
    private JsonObject getDataFromList(String json, int position) {
        List<PregnantBean> list = GsonUtils.fromJson(json, new TypeToken<List<PregnantBean>>() {
        }
        );
        if (list != null && list.size() > position) {
            return list.get(position).getData();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResfresh(final RefreshEvent refreshEvent) {
        finish();
    }
}
