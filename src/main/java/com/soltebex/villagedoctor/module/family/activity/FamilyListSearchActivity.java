/*
 * Lets the user search family records by householder name within a chosen area, page through the
 * results as an expandable list of households and their members, and act on each entry. Typing,
 * the keyboard search action, the search button, picking a village in the area popup and returning
 * from a successful edit all lead into searchSignedVillagers with page 1, while scrolling to the
 * end asks it for the next page. The fields key and code hold the latest query and area, and each
 * reply is dropped unless it still matches both, so a late reply for an older query cannot
 * overwrite newer results. Row buttons open editing, deletion after confirmation, or the contract
 * screens.
 */
package com.soltebex.villagedoctor.module.family.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow2;
import com.soltebex.villagedoctor.module.contract.activity.ContractOperateActivity;
import com.soltebex.villagedoctor.module.contract.activity.ViewContractActivity;
import com.soltebex.villagedoctor.module.family.adapter.FamilyListAdapter;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭档案搜索页面
 */
@SuppressWarnings({"unchecked", "Convert2Lambda"})
public class FamilyListSearchActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_search_query)
    EditText searchQuery;
    @BindView(R.id.ib_search_clear)
    ImageButton searchClear;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.searchLoadingLayout)
    LoadingLayout searchLoadingLayout;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rl_content_search)
    RelativeLayout rlContentSearch;

    // Adapter backed by mSearchData; a refresh replaces its data, and load-more appends to it.
    private FamilyListAdapter mSearchAdapter;
    private List<FamilyBean> mSearchData = new ArrayList<>();
    // One-based page of the latest request: every fresh search sets it to 1, load-more raises it
    // before asking, and a failed load-more lowers it again.
    private int currentSearchPage = 1;
    // Sent as the page size and also used as the "more pages" threshold: a reply with fewer than
    // 10 rows ends load-more.
    private int pageSearchSize = 10;

    private TxCall txSearchCall;

    // Latest non-empty trimmed query; clearing the field does not reset it, so load-more and area
    // changes keep using it.
    private String key;
    // Village code picked in the area popup; null until a village is picked, and sent as the area
    // filter of every search.
    private String code;
    private SpinnerPopupWindow2 popupWindow;
    private static final int REQUEST_MODIFY_FAMILY = 100;

    // Starts the screen with no extras.
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, FamilyListSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "家庭档案";
    }


    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_list;
    }

    @Override
    public void initView() {
        // The right title text becomes the area switch; the popup drops below the back image and
        // is shown only if it exists and is not already open.
        getTitleRightText().setText("切换地域");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(v -> {
            hideSoftKeyboard();
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(getBackImage());
            }
        });
        initSearch();
        // Builds the area picker from the team area list in user preferences; if that list is null
        // the popup keeps its listeners but has no items.
        setPopupWindow(UserSpUtils.getInstance().getTeamArea2());
    }

    @Override
    public void initData() {
    }

    private void initSearch() {
        // Any touch on the list hides the keyboard; returning false leaves scrolling and clicks to
        // work as usual.
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        rvSearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSearchAdapter = new FamilyListAdapter(mSearchData);
        mSearchAdapter.setOnItemChildClickListener(this);
        // Runs only when a query exists. If the adapter holds fewer items than one page, say 6
        // after page 1, load-more is switched off instead of requesting page 2.
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!TextUtils.isEmpty(key)) {
                    if (mSearchAdapter.getItemCount() < pageSearchSize) {
                        mSearchAdapter.setEnableLoadMore(false);
                    } else {
                        // The page is raised before the request; onError lowers it again so a
                        // retry asks for the same page.
                        currentSearchPage++;
                        Log.d("执行页码", "页码3=" + currentSearchPage);
                        searchSignedVillagers(FamilyListSearchActivity.this, key, "", false, code, currentSearchPage, pageSearchSize);
                    }
                }
            }
        }, rvSearch);
        rvSearch.setAdapter(mSearchAdapter);
        // Lets the loading layout swap the list for its loading and empty states.
        searchLoadingLayout.setBindView(rvSearch);

        Drawable drawableSearch = ContextCompat.getDrawable(this, R.drawable.ic_search);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the icon would not appear.
        drawableSearch.setBounds(0, 0, drawableSearch.getMinimumWidth(), drawableSearch.getMinimumHeight());
        searchQuery.setCompoundDrawables(drawableSearch, null, null, null);
        searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
        searchQuery.setHint("请输入居民姓名");
        searchQuery.setCompoundDrawablePadding(10);
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The results panel and clear button show only while there is text; once it is
                // empty the list is cleared in place so old results do not show up again.
                if (s.length() > 0) {
                    rlContentSearch.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    rlContentSearch.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                    if (mSearchAdapter.getData().size() > 0) {
                        mSearchAdapter.getData().clear();
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-empty text starts a fresh search, so each keystroke
                // sends a request; the stale-reply check in searchSignedVillagers keeps only the
                // one matching the final text.
                String key = s.toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    FamilyListSearchActivity.this.key = key;
                    // currentSearchPage = 1 resets the page and passes 1 in one expression.
                    searchSignedVillagers(null, FamilyListSearchActivity.this.key, "", true, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });

        searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, but only the search action runs a
                // query; returning false keeps the default action handling.
                hideSoftKeyboard();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        FamilyListSearchActivity.this.key = key;
                        searchSignedVillagers(FamilyListSearchActivity.this, FamilyListSearchActivity.this.key, "", true, code, currentSearchPage = 1, pageSearchSize);
                    }
                }
                return false;
            }
        });

        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                String key = searchQuery.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    FamilyListSearchActivity.this.key = key;
                    // Same fresh search as the keyboard search action, from page 1 with the
                    // current area.
                    searchSignedVillagers(FamilyListSearchActivity.this, FamilyListSearchActivity.this.key, "", true, code, currentSearchPage = 1, pageSearchSize);
                }
            }
        });

        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which hides the panel and
                // empties the list.
                searchQuery.getText().clear();
                hideSoftKeyboard();
            }
        });
    }

    // Builds a two-level picker: towns on the left and, at the same index on the right, the list
    // of that town's villages.
    private void setPopupWindow(List<TownBean> popData) {
        popupWindow = new SpinnerPopupWindow2(this);
        //监听关闭
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2.OnPopItemClickListener<TownBean, VillageBean>() {
            @Override
            public void onLeftItemClick(TownBean data, VillageBean data2, int position) {

            }

            @Override
            public void onRightItemClick(VillageBean item, int startPosition, int endPosition) {
                // Picking a village shows its name as the title, stores its code and reruns the
                // current key from page 1 in that area.
                String title = item.getName();
                getTitleName().setText(title);
                code = item.getCode();
                searchSignedVillagers(FamilyListSearchActivity.this, key, "", true, code, currentSearchPage = 1, pageSearchSize);
            }
        });

        // With no area data the popup stays empty but keeps the listeners set above.
        if (popData == null) {
            return;
        }

        List<BasePopBean> dataLeft = new ArrayList<>();
        List<List<BasePopBean>> dataRightList = new ArrayList<>();
        for (int i = 0; i < popData.size(); i++) {
            TownBean leftChild = popData.get(i);
            BasePopBean<TownBean> leftBasePopBean;
            // Only the first town is flagged selected.
            if (i == 0) {
                leftBasePopBean = new BasePopBean<>(leftChild.getName(), true, "");
            } else {
                leftBasePopBean = new BasePopBean<>(leftChild.getName(), false, "");
            }
            leftBasePopBean.setData(leftChild);
            dataLeft.add(leftBasePopBean);

            List<VillageBean> villageBeans = leftChild.getList();
            List<BasePopBean> dataRight = new ArrayList<BasePopBean>();
            for (int j = 0; j < villageBeans.size(); j++) {

                VillageBean rightChild = villageBeans.get(j);
                BasePopBean<VillageBean> rightBasePopBean;
                // Only the first village of the first town is flagged. With towns A (a1, a2) and B
                // (b1), just A and a1 start flagged.
                if (i == 0 && j == 0) {
                    rightBasePopBean = new BasePopBean<VillageBean>(rightChild.getName(), true, "");
                } else {
                    rightBasePopBean = new BasePopBean<VillageBean>(rightChild.getName(), false, "");
                }
                rightBasePopBean.setData(rightChild);
                dataRight.add(rightBasePopBean);

            }
            dataRightList.add(dataRight);
        }
        // Hands over both levels; the right lists line up by index with the towns in dataLeft.
        popupWindow.setLeftData(dataLeft, false);
        popupWindow.setRightList(dataRightList, false, 0, 0);
    }

    /**
     * 按户主姓名搜索家庭档案
     */
    private void searchSignedVillagers(Context context, String householderName, String householderIdcard,
                                       boolean refresh,
                                       String areaCode, int pageNum, int pageSize) {
        // Only a fresh search shows the full loading state; load-more relies on the adapter's own
        // footer.
        if (refresh) {
            searchLoadingLayout.showLoading();
        }
        Log.d("执行页码", "页码=" + pageNum);
        addCallList(FamilyServiceManager.getFamilies(householderName, householderIdcard,
                areaCode, pageNum, pageSize, new MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<FamilyBean>> data) {
                        // Drops replies for a query or area that has since changed. If the user
                        // types "Li" and then "Liu", a late reply for "Li" no longer matches key
                        // and is ignored. TextUtils.equals treats two nulls as equal, so the check
                        // passes while no area has been picked.
                        if (!TextUtils.equals(householderName, key) || !TextUtils.equals(areaCode, code)) {
                            return;
                        }
                        // A missing page body leaves result null, and the code below treats it
                        // like an empty page.
                        PageBean<FamilyBean> pageBean = data.getData();
                        List<FamilyBean> result = null;
                        if (pageBean != null) {
                            result = data.getData().getList();
                        }

                        // A refresh replaces all rows and expands every household so its members
                        // show; an empty result shows the empty state.
                        if (refresh) {
                            if (result != null && result.size() > 0) {
                                searchLoadingLayout.showSuccess();
                                mSearchAdapter.setNewData(generateData(result));
                                mSearchAdapter.expandAll();
                            } else {
                                searchLoadingLayout.showEmpty();
                            }
                        } else {
                            // A full page means more may follow: 10 rows calls loadMoreComplete,
                            // while 4 rows calls loadMoreEnd.
                            if (result != null && result.size() >= pageSearchSize) {
                                Log.d("执行页码", "页码2=" + currentSearchPage);
                                mSearchAdapter.loadMoreComplete();
                            } else {
                                mSearchAdapter.loadMoreEnd();
                            }
                            // Appended rows go through generateData so new households expand like
                            // the first page.
                            if (result != null && result.size() > 0) {
                                mSearchAdapter.addData(generateData(result));
                                mSearchAdapter.expandAll();
                            }
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        // The same stale check keeps a failed old request from touching the
                        // current list.
                        if (!TextUtils.equals(householderName, key) || !TextUtils.equals(areaCode, code)) {
                            return;
                        }
                        if (refresh) {
                            searchLoadingLayout.showEmpty();
                        } else {
                            // Undoes the page raise made before this load-more request.
                            currentSearchPage--;
                            mSearchAdapter.loadMoreFail();
                        }
                    }
                }));
    }

    /**
     * 设置层级并挂上家庭成员，供可展开列表使用
     */
    private ArrayList<FamilyBean> generateData(List<FamilyBean> result) {
        // Marks each household level 1 and each member level 2, then attaches the members as
        // sub-items so expandAll can list them under their household. It changes the beans passed
        // in and returns a new list of the same households; null or empty input gives an empty
        // list.
        ArrayList<FamilyBean> res = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                FamilyBean familyBean = result.get(i);
                familyBean.setLevel(1);
                List<FamilyBean> memberBeans = familyBean.getFamilyList();
                if (memberBeans != null) {
                    for (int j = 0; j < memberBeans.size(); j++) {
                        FamilyBean memberBean = memberBeans.get(j);
                        memberBean.setLevel(2);
                        familyBean.addSubItem(memberBean);
                    }
                }
                res.add(familyBean);
            }
        }
        return res;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position counts every row shown, including expanded member rows, and the click
        // handling below uses the item found there.
        FamilyBean bean = (FamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_family_modify:     //修改档案

                Intent intent = new Intent(this, FamilyModifyActivity.class);
                // The record id goes under "key_1"; a RESULT_OK answer triggers a reload in
                // onActivityResult.
                intent.putExtra("key_1", bean.getId());
                startActivityForResult(intent, REQUEST_MODIFY_FAMILY);

                break;
            case R.id.tv_family_delete:     //删除档案
                showDeleteFamilyDialog(bean, position);

                break;
            case R.id.tv_qianyue:

                // A value of 1 opens the existing contract directly; any other value first fetches
                // the family's contract data.
                if (bean.getIsContract()==1){
                    Log.d("测试接口", "数据进来了1" + bean.getIsContract());
                    ViewContractActivity.newInstance(this, null, Integer.parseInt(bean.getId()+""), "home");
                }
                else {
                    Log.d("测试接口", "数据进来了2");
                    this.getDetail(bean.getId());
                }break;
            default:
                break;
        }
    }

    // Scans the first member group of the reply and stops at the first member with isContract 1.
    // For members flagged 0, 1, 0 it stops at the second, passing true with that member's ids. If
    // none is flagged, flg is false and the last member's ids are passed; an empty group leaves
    // -1, -1 and "".
    private void getDetail(long id) {
        Log.d("测试接口", "数据进来了");
        FamilyServiceManager.Selectbycodecontract(id, new MyResponseCallback<MyHttpResult<SelectbycodecontractBean>>(this) {

            @Override
            public void onSuccessResult(MyHttpResult<SelectbycodecontractBean> data) {
                Log.d("测试接口", "数据=" + data.getData().getList().toString());

                List<List<SelectbycodecontractBean.ListBean>> list = data.getData().getList();

                boolean flg = false;
                int residentId=-1, id=-1;
                String familyCode="";
                for (int i = 0; i < list.get(0).size(); i++) {
                    Log.d("测试接口", "数据判断=" + list.get(0).get(i).getIsContract());

                    residentId = list.get(0).get(i).getResidentId();
                    id = list.get(0).get(i).getId();
                    familyCode = list.get(0).get(i).getFamilyCode();
                    if (list.get(0).get(i).getIsContract() == 1) {
                        flg = true;
                        break;
                    } else
                        flg = false;
                }

                ContractOperateActivity.newInstance(FamilyListSearchActivity.this, null, "home", flg, id,
                        residentId , familyCode, data.getData());
            }

            @Override
            public void onError(TxException e) {
            }
        });
    }

    // Only the positive button deletes; cancel just closes the dialog.
    private void showDeleteFamilyDialog(FamilyBean bean, int position) {
        new MaterialDialog.Builder(this)
                .title("删除家庭")
                .content("确定要删除 " + bean.getHouseholderName() + " 的家庭吗？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        doDeleteFamily(bean.getId(), position);
                    }
                }).negativeText("取消").show();
    }

    private void doDeleteFamily(long id, int position) {
        // On success a toast is shown and the row at the position taken at click time is removed;
        // this callback does nothing with errors.
        FamilyServiceManager.deleteFamily(id, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult data) {
                ToastUtils.show("家庭删除成功");
                mSearchAdapter.remove(position);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit reloads, from page 1 with the current key and area.
        if (requestCode == REQUEST_MODIFY_FAMILY && resultCode == Activity.RESULT_OK) {
            searchSignedVillagers(null, key, "", true, code, currentSearchPage = 1, pageSearchSize);
        }
    }

    @Override
    protected void finishActivity() {
        // Reports RESULT_OK to the caller whenever the screen finishes through this method.
        setResult(Activity.RESULT_OK);
        super.finishActivity();
    }
}
