/*
 * Lets the user pick service packages from a server-loaded list, tick them, set each one's
 * contract years, and hand the ticked ones back to the caller. Packages chosen earlier arrive in
 * the "select" extra, and getIntentData stores them. convertData then matches each incoming
 * package by id against that list, restoring its checked flag, years and date. convertData reads
 * select, so getIntentData must have run before the list data is converted. Row clicks change the
 * package objects held by the adapter, and the title's confirm button collects every checked one
 * and finishes with RESULT_OK.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.ServicePackageManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.contract.adapter.ServicePackPickAdapter;
import com.soltebex.villagedoctor.module.team.model.ServicePack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ServicePackPickActivity extends BaseTxTitleListActivity<ServicePack, List<ServicePack>> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Time string from the "time" extra, handed unchanged to the adapter when it is constructed.
     */
    private String inputTime;//输入的时间
    /**
     * Packages the caller had already chosen; getIntentData makes sure this is never null, so
     * convertData can always loop over it.
     */
    private ArrayList<ServicePack> select;

    @Override
    protected String getTitleString() {
        return "选择服务包";
    }

    @Override
    public void initView() {
        super.initView();
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setText("确认");
        // The result uses the same "select" key that getIntentData reads, so passing it back in
        // when reopening this screen restores the choices.
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("select", getSelectPack());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds a fresh local list of the checked packages, in adapter order, separate from the
     * select field; returns an empty list rather than null when nothing is ticked.
     */
    private ArrayList<ServicePack> getSelectPack() {
        ArrayList<ServicePack> select = new ArrayList<>();
        List<ServicePack> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ServicePack servicePack = data.get(i);
            if (servicePack.isChecked()) {
                select.add(servicePack);
            }
        }
        return select;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        select = intent.getParcelableArrayListExtra("select");
        inputTime = intent.getStringExtra("time");//输入的时间

        Log.d("测试输入时间","时间2="+inputTime);

        // A missing extra would otherwise make convertData fail on select.size().
        if (select == null) select = new ArrayList<>();
    }

    @Override
    protected boolean showItemDecoration() {
        return false;
    }

    @Override
    protected BaseQuickAdapter<ServicePack, BaseViewHolder> getAdapter() {
        // mData and inputTime are given to the adapter at construction, so both must already be
        // set when this runs.
        ServicePackPickAdapter adapter = new ServicePackPickAdapter(mData, inputTime);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<ServicePack>>> callback) {
        addCallList(ServicePackageManager.getServicePackage(callback));
    }

    private void getData() {
        addCallList(ServicePackageManager.getServicePackage(new MyResponseCallback<MyHttpResult<List<ServicePack>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<ServicePack>> result) {
                loadingLayout.showSuccess();

                List<ServicePack> data = result.getData();

                for (int i = 0; i < data.size(); i++) {
                    ServicePack servicePack = data.get(i);
                    servicePack.setContractDate("2024-06-20");
                }

                mData = data;
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Merges previous choices into fresh server data: for each package, the first selected entry
     * with the same id copies checked, years and date onto it, and the inner loop then stops.
     * Example: select holds id 7 with years "3"; if the source contains id 7, it comes back ticked
     * with years "3", while other packages keep their server values. A null source is returned as
     * is.
     */
    @Override
    protected List<ServicePack> convertData(List<ServicePack> source) {
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                ServicePack pack = source.get(i);
                for (int j = 0; j < select.size(); j++) {
                    ServicePack pack1 = select.get(j);
                    if (pack1.getId() == pack.getId()) {
                        pack.setChecked(true);
                        pack.setContractYears(pack1.getContractYears());//签约年限
                        pack.setContractDate(pack1.getContractDate());//签约时间
                        break;
                    }
                }
            }
        }
        return source;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Dispatches on the id of the tapped child view. Each branch edits the package object inside
     * the adapter's own list and then calls notifyDataSetChanged, so the row redraws from that
     * object.
     */
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_check) {
            ServicePack pack = (ServicePack) adapter.getData().get(position);
            if (pack != null) {
                boolean checked = pack.isChecked();
                // Flips the tick. getSelectPack later reads this same flag when confirming.
                pack.setChecked(!checked);
                adapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.tv_service_years) {
            final ServicePack pack = (ServicePack) adapter.getData().get(position);
            if (pack != null) {
                // Every option ends in a one-character unit suffix. The callback cuts off the last
                // character, so choosing "3年" stores "3".
                String[] type = new String[]{"1年", "2年", "3年", "4年", "5年"};
                new MaterialDialog.Builder(this)
                        .title("签约年限")
                        .items(type)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                String choseText = text.toString();
                                // Guards the substring call, which would get a negative end index
                                // on empty text.
                                if (!TextUtils.isEmpty(choseText)) {
                                    pack.setContractYears(choseText.substring(0, choseText.length() - 1));
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }
                        })
                        .show();
            }
        } else if (view.getId() == R.id.tv_date) {
            ServicePack pack = (ServicePack) adapter.getData().get(position);
        } else if (view.getId() == R.id.tv_detail) {
            ServicePack pack = (ServicePack) adapter.getData().get(position);
            if (pack != null) {
                // Opens the detail screen for this package by its id.
                ServicePackDetailActivity.newInstance(this, pack.getId());
            }
        }
    }

    /**
     * Seeds the picker from the package's contract date parsed as yyyy-MM-dd, falling back to
     * today when parsing yields null. The chosen date is written back to the package in the same
     * format.
     */
    private void showDatePickerDialog(final BaseQuickAdapter adapter, final ServicePack pack) {

        Calendar calendar = TimeUtils.getCalendar(pack.getContractDate(), "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects, so it is passed
                // through without an offset.
                c.set(year, monthOfYear, dayOfMonth);
                pack.setContractDate(DateUtils.formatDate(c, "yyyy-MM-dd"));
                adapter.notifyDataSetChanged();
            }
        }, year, monthOfYear, dayOfMonth);
        // Caps the picker at the current moment, so future dates cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.getDatePicker().setSpinnersShown(true);
        dialog.show();
    }
}
