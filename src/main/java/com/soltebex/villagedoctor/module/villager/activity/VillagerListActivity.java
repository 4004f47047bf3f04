/*
 * Shows the residents of one village as a paged list. A search panel replaces the list while the
 * query box holds text, a region picker switches to another village, and a long press opens a
 * dialog that deregisters a resident. The launching Intent supplies the village and the
 * town/village tree, and the stored village code goes with every list and search request. The main
 * list and the search results each keep their own adapter, backing list and page counter. Each
 * server callback replaces that data on a refresh or appends to it on a load-more. A successful
 * deregistration writes a work-log record and removes the row from whichever list is showing.
 */
package com.soltebex.villagedoctor.module.villager.activity;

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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.pupop.BasePopBean;
import com.soltebex.villagedoctor.common.view.pupop.SpinnerPopupWindow2;
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;
import com.soltebex.villagedoctor.module.label.event.LabelUpdateEvent;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.villager.adapter.TeamVillagerAdapter2;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 居民列表
 *
 */

public class VillagerListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener {

  /**
   * Labels shown in the deregistration dialog; they pair by index with CANCEL_REASON_ID, so both
   * arrays must keep the same length and order.
   */
  private String[] CANCEL_REASON_NAME = new String[]{"死亡", "数据错误", "外迁", "其他"};
  /**
   * Passed to the dialog through itemsIds, which sets each row's view id; onSelection reads that
   * id, so the value sent to the server is taken from here, not the row index: picking the fourth
   * label sends 4, not 3.
   */
  private int[] CANCEL_REASON_ID = new int[]{0, 1, 2, 4};

  @BindView(R.id.loadingLayout)
  LoadingLayout loadingLayout;
  @BindView(R.id.rvList)
  RecyclerView rvList;
  @BindView(R.id.rl_content_list)
  RelativeLayout rlContentList;
  @BindView(R.id.tvDialog)
  TextView tvDialog;
  @BindView(R.id.sideBar)
  SideBar sideBar;

  @BindView(R.id.et_search_query)
  EditText searchQuery;
  @BindView(R.id.tv_search_btn)
  TextView tvSearchBtn;
  @BindView(R.id.ib_search_clear)
  ImageButton searchClear;
  @BindView(R.id.rl_content_search)
  RelativeLayout rlContentSearch;
  @BindView(R.id.rvSearch)
  RecyclerView rvSearch;
  @BindView(R.id.searchLoadingLayout)
  LoadingLayout searchLoadingLayout;

  @BindView(R.id.ll_tip)
  LinearLayout llTip;
  @BindView(R.id.tv_content_tip)
  TextView tvTipContent;

  /**
   * Village passed in by newInstance; getTitleString and setPopupWindow call methods on it
   * directly, so the screen must be started with a non-null bean.
   */
  private VillageBean villageBean;
  private ArrayList<TownBean> popData;
  /**
   * Village code sent with every list and search request; starts as the passed village's code and
   * changes when a village is picked in the region popup.
   */
  private String code;
  private SpinnerPopupWindow2 popupWindow;
  /**
   * Selected town and village indices in the popup; setPopupWindow sets them from the passed
   * village and the item callbacks update them.
   */
  private int leftPosition = 0;
  private int rightPosition = 0;


  /**
   * Entry point: bean is the village to list, data the towns (each holding its villages) that fill
   * the region picker.
   */
  public static void newInstance(Context context, VillageBean bean, ArrayList<TownBean> data) {
    Intent intent = new Intent(context, VillagerListActivity.class);
    intent.putExtra("bean", bean);
    intent.putParcelableArrayListExtra("list", data);
    context.startActivity(intent);
  }

  @Override
  protected String getTitleString() {
    // Village name followed by its resident count in full-width parentheses, e.g. name "X" with 25
    // residents gives "X（25）"; picking another village later sets the title to the bare name.
    return villageBean.getName() + "（" + villageBean.getResidentCount() + "）";
  }

  @Override
  public int getViewByXml() {
    return R.layout.activity_villager_list;
  }

  @Override
  public void getIntentData(Intent intent) {
    super.getIntentData(intent);
    // If no bean was passed, code stays null and requests go out without a village code.
    villageBean = intent.getParcelableExtra("bean");
    popData = intent.getParcelableArrayListExtra("list");
    if (villageBean != null) {
      code = villageBean.getCode();
    }
  }

  @Override
  public void initView() {
    getTitleRightText().setText("切换地域");
    getTitleRightText().setVisibility(View.VISIBLE);
    // The keyboard is hidden before the picker drops down under the back icon; the isShowing check
    // keeps a second tap from showing it again while it is open.
    getTitleRightText().setOnClickListener(v -> {
      hideSoftKeyboard();
      if (popupWindow != null && !popupWindow.isShowing()) {
        popupWindow.showAsDropDown(getBackImage());
      }
    });

    // Hint banner about long-press deregistration; onViewClicked hides it when its close icon is
    // tapped.
    llTip.setVisibility(View.VISIBLE);
    tvTipContent.setText("长按可进行销户操作。");
    initList();
    initSearch();

    // setPopupWindow reads villageBean and popData, so it relies on getIntentData having stored
    // them first.
    setPopupWindow();
    setEventBusEnabled();
  }


  @Override
  public void initData() {
    hideSoftKeyboard();
    String villageB = code;
    // Resets the page counter so this request fetches page 1 and, if the page is full, load-more
    // continues from page 2.
    currentPage = 1;
    this.getSignedVillagers(null,true, villageB, 1, pageSize);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // Both adapters share this listener, so adapter.getData() picks the resident from whichever
    // list was tapped; the bean is kept in detailClickBean.
    detailClickBean = (ResidentBean) adapter.getData().get(i);
    VillagerDetailActivity.newInstance(this, detailClickBean);
  }

  @OnClick({R.id.iv_close_tip})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close_tip:
        llTip.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  private void initList() {
    // Touching the list hides the keyboard; returning false leaves the event to the RecyclerView,
    // so scrolling and item clicks still work.
    rvList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        hideSoftKeyboard();
        return false;
      }
    });
    rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // The adapter wraps mData itself, so every change to mData followed by notifyDataSetChanged
    // shows up; mData must not be reassigned to a new list.
    mAdapter = new TeamVillagerAdapter2(mData);
    mAdapter.setOnItemClickListener(this);
    mAdapter.setOnItemLongClickListener(this);
    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // currentPage already holds the next page to fetch, because the callback increments it
        // after each full page.
        getSignedVillagers(null,false, code, currentPage, pageSize);
      }
    }, rvList);
    rvList.setAdapter(mAdapter);

    // The list stays in the loading state until the first response calls showSuccess, showEmpty or
    // showError.
    loadingLayout.setBindView(rvList);
    loadingLayout.showLoading();
  }

  private void initSearch() {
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
    mSearchAdapter = new TeamVillagerAdapter2(mSearchData);
    mSearchAdapter.setOnItemClickListener(this);
    mSearchAdapter.setOnItemLongClickListener(this);
    mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Load-more only runs once a non-blank query has been stored in key, and repeats that same
        // query with the next page number.
        if (!TextUtils.isEmpty(key)) {
          searchSignedVillagers(VillagerListActivity.this,false, key, code, currentSearchPage,
              pageSearchSize);
        }
      }
    }, rvSearch);
    rvSearch.setAdapter(mSearchAdapter);

    searchLoadingLayout.setBindView(rvSearch);
    searchLoadingLayout.showLoading();


    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_search);
    // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's minimum
    // size first.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    searchQuery.setCompoundDrawables(drawable, null, null, null);
    searchQuery.setHintTextColor(ContextCompat.getColor(this, R.color.TextHintColor));
    searchQuery.setHint("请输入居民姓名或身份证号");
    searchQuery.setCompoundDrawablePadding(10);

    searchQuery.addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text, even spaces, switches to the search panel; emptying the box returns to the
        // main list and clears old results so they don't reappear on the next query.
        if (s.length() > 0) {
          rlContentList.setVisibility(View.GONE);
          rlContentSearch.setVisibility(View.VISIBLE);
          searchClear.setVisibility(View.VISIBLE);
        } else {
          rlContentList.setVisibility(View.VISIBLE);
          rlContentSearch.setVisibility(View.GONE);
          searchClear.setVisibility(View.GONE);
          if (mSearchData != null && mSearchData.size() > 0) {
            mSearchData.clear();
            mSearchAdapter.notifyDataSetChanged();
          }
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
        // A request fires on every edit whose trimmed text is non-blank; searchSignedVillagers
        // cancels the previous call, so rapid typing ends with only the latest query's results.
        String query = s.toString().trim();
        if (!TextUtils.isEmpty(query)) {
          key = query;
          currentSearchPage = 1;
          searchSignedVillagers(null,true, key, code, currentSearchPage, pageSearchSize);
        }
      }
    });
    searchQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        hideSoftKeyboard();
        // The search key on the soft keyboard repeats the same page-1 search; returning false lets
        // the editor's default action handling still run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String query = v.getText().toString().trim();
          if (!TextUtils.isEmpty(query)) {
            key = query;
            currentSearchPage = 1;
            searchSignedVillagers(VillagerListActivity.this,true, key, code, currentSearchPage, pageSearchSize);
          }
        }
        return false;
      }
    });

    tvSearchBtn.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hideSoftKeyboard();
        String query = searchQuery.getText().toString().trim();
        if (!TextUtils.isEmpty(query)) {
          key = query;
          currentSearchPage = 1;
          searchSignedVillagers(VillagerListActivity.this,true, key, code, currentSearchPage, pageSearchSize);
        }
      }
    });

    searchClear.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Clearing the text triggers the TextWatcher, which restores the main list and empties the
        // search results.
        searchQuery.getText().clear();
        hideSoftKeyboard();
      }
    });
  }

  private void setPopupWindow() {
    popupWindow = new SpinnerPopupWindow2(this);
    popupWindow.setOnDismissListener(() -> {
    });
    popupWindow.setOnPopItemClickListener(new SpinnerPopupWindow2
        .OnPopItemClickListener<TownBean, VillageBean>() {

      @Override
      public void onLeftItemClick(TownBean leftItem, VillageBean rightItem, int leftPosition) {
        // Choosing a town only records it and resets the village index to 0; no request is sent
        // until a village is picked.
        VillagerListActivity.this.leftPosition = leftPosition;
        VillagerListActivity.this.rightPosition = 0;
      }

      @Override
      public void onRightItemClick(VillageBean rightItem, int leftPosition, int rightPosition) {
        VillagerListActivity.this.leftPosition = leftPosition;
        VillagerListActivity.this.rightPosition = rightPosition;
        String item = rightItem.getName();
        getTitleName().setText(item);
        // Clearing the query makes the TextWatcher switch back to the main list before the new
        // village's residents load; currentPage is reset to 1 inside the argument list, before the
        // call runs.
        searchQuery.setText("");
        code = rightItem.getCode();
        getSignedVillagers(VillagerListActivity.this,true, code, currentPage=1, pageSize);
      }
    });

    // Without town data the popup is created but left empty.
    if (popData == null) {
      return;
    }
    // Builds a left column of towns and, at the same index, a right column of that town's
    // villages; the town whose code equals the village's parent code and the village whose code
    // equals its own code are marked selected. Example: towns A and B with the village third in B
    // give leftPosition 1 and rightPosition 2.
    String villageCode = this.villageBean.getCode();
    String townCode = this.villageBean.getParentCode();
    List<BasePopBean> tempLeft = new ArrayList<>();
    List<List<BasePopBean>> tempRight = new ArrayList<>();
    for (int i = 0; i < popData.size(); ++i) {
      BasePopBean data1 ;
      TownBean townBean = popData.get(i);
      if (townBean.getCode() != null && townBean.getCode().equals(
          townCode)) {
        leftPosition = i;

        data1 = new BasePopBean<>(townBean.getName(), true, "");
      } else {

        data1 = new BasePopBean<>(townBean.getName(), false, "");
      }
      data1.setData(townBean);
      tempLeft.add(data1);

      List<VillageBean> list1 = townBean.getList();
      List<BasePopBean> tempINLeft2 = new ArrayList<>();
      // Each town's village list is read without a null check, so every town must carry a non-null
      // list.
      for (int n = 0; n < list1.size(); ++n) {
        BasePopBean data2 ;
        VillageBean villageBean = list1.get(n);
        if (villageBean.getCode() != null && villageBean.getCode().equals(
            villageCode)) {
          rightPosition = n;
          data2 = new BasePopBean<>(villageBean.getName(), true, "");
        } else {
          data2 = new BasePopBean<>(villageBean.getName(), false, "");
        }
        data2.setData(villageBean);
        tempINLeft2.add(data2);
      }
      tempRight.add(tempINLeft2);
    }
    popupWindow.setLeftData(tempLeft, false);
    popupWindow.setRightList(tempRight, false, leftPosition, rightPosition);
  }

  /**
   * Next main-list page to request; starts at 1 and grows by one after each full page.
   */
  private int currentPage = 1;
  /**
   * A response with fewer rows than this ends load-more for the main list.
   */
  private int pageSize = 10;
  private TeamVillagerAdapter2 mAdapter;
  private List<ResidentBean> mData = new ArrayList<>();

  /**
   * Last non-blank search query; search load-more reuses it.
   */
  private String key;
  private TeamVillagerAdapter2 mSearchAdapter;
  private List<ResidentBean> mSearchData = new ArrayList<>();
  private int currentSearchPage = 1;
  private int pageSearchSize = 10;

  private List<ResidentBean> setDataPinYin(List<ResidentBean> list) {
    return list;
  }

  /**
   * Fetches one page of the village's residents; isRefresh chooses between replacing the list and
   * appending to it, and the call is registered through addCallList.
   */
  private void getSignedVillagers(Context context,final boolean isRefresh, String code, int current,
                                  int size) {
    addCallList(VillagerServiceManager.getVillager(code, current, size, new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
      @Override
      public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
        PageBean<ResidentBean> pageBean = result.getData();
        List<ResidentBean> list = null;
        if (pageBean != null) {
          list = pageBean.getList();
        }
        if (isRefresh) {
          // Refresh: a full page advances the counter and enables load-more. With pageSize 10, a
          // first response of 10 rows moves currentPage from 1 to 2; a response of 4 rows disables
          // load-more.
          if (list != null && list.size() >= pageSize) {
            ++currentPage;
            mAdapter.setEnableLoadMore(true);
          } else {
            mAdapter.setEnableLoadMore(false);
          }
          // Rows replace mData and show the list; an empty first page shows the empty view and
          // leaves mData as it was.
          if (list != null && list.size() > 0) {
            loadingLayout.showSuccess();
            mData.clear();
            mData.addAll(setDataPinYin(list));
            mAdapter.notifyDataSetChanged();
          } else {
            loadingLayout.showEmpty();
          }
        } else {
          // Load-more: a full page advances the counter and lets the adapter ask again; a short
          // page calls loadMoreEnd so no further pages are requested.
          if (list != null && list.size() >= pageSize) {
            ++currentPage;
            mAdapter.loadMoreComplete();
          } else {
            mAdapter.loadMoreEnd();
          }
          if (list != null && list.size() > 0) {
            mData.addAll(setDataPinYin(list));
            mAdapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void onError(TxException e) {
        // A failed refresh shows the error state of the whole list; a failed load-more only marks
        // the footer as failed and leaves loaded rows in place.
        if (isRefresh) {
          loadingLayout.showError();
        } else {
          mAdapter.loadMoreFail();
        }
      }
    }));
  }

  /**
   * 判断字符串是否为数字
   */
  public static boolean isNumeric(String str) {
    // matches() requires the whole string to be digits, and "*" also accepts the empty string:
    // "3301" and "" give true, "12a" gives false.
    Pattern pattern = Pattern.compile("[0-9]*");
    return pattern.matcher(str).matches();
  }

  /**
   * The search call still in flight; each new search cancels it so an older response cannot
   * overwrite newer results.
   */
  private TxCall txSearchCall;

  // 纯数字按身份证号搜索，否则按姓名搜索
  private void searchSignedVillagers(Context context,final boolean isRefresh, String name, String code, int current,
                                     int size) {
    if (txSearchCall != null) {
      txSearchCall.cancel();
    }
    // A digits-only query goes in the second argument (ID number), anything else in the first
    // (name); e.g. "3301" is sent as a number, "Li" as a name. Both branches handle the response
    // identically.
    if (isNumeric(name)) {
      txSearchCall = VillagerServiceManager.searchVillager(null, name, code, current, size, new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
        @Override
        public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
          PageBean<ResidentBean> pageBean = result.getData();
          List<ResidentBean> list = null;
          if (pageBean != null) {
            list = pageBean.getList();
          }
          if (isRefresh) {
            // Same paging rules as the main list, but on currentSearchPage, mSearchData and the
            // search loading layout.
            if (list != null && list.size() >= pageSize) {
              ++currentSearchPage;
              mSearchAdapter.setEnableLoadMore(true);
            } else {
              mSearchAdapter.setEnableLoadMore(false);
            }
            if (list != null && list.size() > 0) {
              searchLoadingLayout.showSuccess();
              mSearchData.clear();
              mSearchData.addAll(setDataPinYin(list));
              mSearchAdapter.notifyDataSetChanged();
            } else {
              searchLoadingLayout.showEmpty();
            }
          } else {
            if (list != null && list.size() >= pageSize) {
              ++currentSearchPage;
              mSearchAdapter.loadMoreComplete();
            } else {
              mSearchAdapter.loadMoreEnd();
            }
            if (list != null && list.size() > 0) {
              mSearchData.addAll(setDataPinYin(list));
              mSearchAdapter.notifyDataSetChanged();
            }
          }
        }

        @Override
        public void onError(TxException e) {
          if (isRefresh) {
            searchLoadingLayout.showError();
          } else {
            mSearchAdapter.loadMoreFail();
          }
        }
      });
    } else {
      txSearchCall = VillagerServiceManager.searchVillager(name, null, code, current, size, new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
        @Override
        public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
          PageBean<ResidentBean> pageBean = result.getData();
          List<ResidentBean> list = null;
          if (pageBean != null) {
            list = pageBean.getList();
          }
          if (isRefresh) {
            if (list != null && list.size() >= pageSize) {
              ++currentSearchPage;
              mSearchAdapter.setEnableLoadMore(true);
            } else {
              mSearchAdapter.setEnableLoadMore(false);
            }
            if (list != null && list.size() > 0) {
              searchLoadingLayout.showSuccess();
              mSearchData.clear();
              mSearchData.addAll(setDataPinYin(list));
              mSearchAdapter.notifyDataSetChanged();
            } else {
              searchLoadingLayout.showEmpty();
            }
          } else {
            if (list != null && list.size() >= pageSize) {
              ++currentSearchPage;
              mSearchAdapter.loadMoreComplete();
            } else {
              mSearchAdapter.loadMoreEnd();
            }
            if (list != null && list.size() > 0) {
              mSearchData.addAll(setDataPinYin(list));
              mSearchAdapter.notifyDataSetChanged();
            }
          }
        }

        @Override
        public void onError(TxException e) {
          if (isRefresh) {
            searchLoadingLayout.showError();
          } else {
            mSearchAdapter.loadMoreFail();
          }
        }
      });
    }
    // The search call is also registered through addCallList, alongside the cancel handle kept in
    // txSearchCall.
    addCallList(txSearchCall);
  }

  /**
   * Resident last opened from either list.
   */
  private ResidentBean detailClickBean;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLabelUpdateEvent(LabelUpdateEvent event) {
    final String newLabelNames = event.getLabelNames();
    if (newLabelNames != null) {
      final ResidentBean resident = detailClickBean;
      if (mAdapter != null) {
        mAdapter.notifyDataSetChanged();
      }
      if (mSearchAdapter != null) {
        mSearchAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Reason id from the dialog's current choice; -1 means none, and it is reset on each long press.
   */
  private int selectedReason = -1;

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
    // Clearing the old choice keeps a reason picked for another resident from carrying over.
    selectedReason = -1;
    final ResidentBean residentBean = (ResidentBean) adapter.getItem(position);
    new MaterialDialog.Builder(this)
        .title("销户")
        .items(CANCEL_REASON_NAME)
        .itemsIds(CANCEL_REASON_ID)
        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
          @Override
          public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            // alwaysCallSingleChoiceCallback makes this run on every tap, so selectedReason always
            // follows the currently checked row.
            selectedReason = itemView.getId();
            return true;
          }
        })
        .alwaysCallSingleChoiceCallback()
        .autoDismiss(false)
        .positiveText(R.string.common_confirm)
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog dialog, DialogAction which) {
            // autoDismiss(false) keeps the dialog open here, so confirming with no row checked
            // shows a toast instead of closing.
            if (dialog.getSelectedIndex() < 0) {
              ToastUtils.show("请选择销户原因");
            } else {
              dialog.dismiss();
              deleteResident(residentBean, selectedReason, position);
            }
          }
        })
        .negativeText(R.string.common_cancel)
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog dialog, DialogAction which) {
            dialog.dismiss();
          }
        })
        .show();
    // Returning true consumes the long press, so the item click does not also open the detail
    // screen.
    return true;
  }

  /**
   * Deregisters the resident with the chosen reason id; position is the row index captured at
   * long-press time.
   */
  private void deleteResident(final ResidentBean residentBean, int selectedReason, final int position) {
    VillagerServiceManager.deleteResident(residentBean.getId(), selectedReason, new MyResponseCallback<MyHttpResult>(this) {
      @Override
      public void onSuccessResult(MyHttpResult result) {
        String time = TimeUtils.getCurrentTime();
        String operateType = "1003";
        // Work-log entry: current time, a fixed operation type, the resident's name, number and id
        // as text, 1 when not in offline mode and 0 when in offline mode, and the resident as
        // JSON.
        WorkLogDB.saveWorkLog(new WorkLogModel(time,
            operateType,
            residentBean.getName(),
            residentBean.getNumber(),
            residentBean.getId() + "",
            null,
            !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0,
            GsonUtils.toJson(residentBean)));
        // Removes the row from whichever list is visible; after a removal from search results,
        // initData also reloads the main list from page 1, since the same resident appears there.
        if (rlContentList.getVisibility() == View.VISIBLE) {
          mAdapter.remove(position);
        } else {
          mSearchAdapter.remove(position);
          initData();
        }
        ToastUtils.show("销户成功");
      }

      // Nothing is done on failure, so both lists stay unchanged and no message is shown.
      @Override
      public void onError(TxException e) {
      }
    });
  }
}
