/*
 * Shows a searchable list of banks. BankCard entries from the presenter's list response are copied
 * into one list owned by this activity, which is also handed to the adapter. Text typed in the
 * search view is passed to the adapter's filter on every change. Each onResume requests the list
 * again, and a success replaces the list contents and refreshes the adapter. The presenter is
 * built in initData and released in onDestroy.
 */
package com.drarilin.duomengda.wallet.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.ui.MyLinearLayoutManager;
import com.drarilin.duomengda.ui.SearchView;
import com.drarilin.duomengda.wallet.BankAdapter;
import com.drarilin.duomengda.wallet.presenter.BankListPresenter;
import com.drarilin.duomengda.wallet.presenter.impl.BankListPresenterImpl;
import com.drarilin.duomengda.wallet.response.BankCard;
import com.drarilin.duomengda.wallet.response.BankListResponse;
import com.drarilin.duomengda.wallet.view.BankListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BankListActivity extends BaseActivity implements BankListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    SearchView searchView;
    @BindView(R.id.recycler_bank)
    RecyclerView recyclerBank;
    private ProgressDialog progressDialog;
    /**
     * Final list mutated in place: each successful response clears and refills this same instance
     * instead of replacing it.
     */
    private final List<BankCard> bankCardList = new ArrayList<>();
    private BankAdapter bankAdapter;
    private BankListPresenter bankListPresenter;

    @Override
    public void setOnNotLoginError() {
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // 使用Toolbar内的Title，而不是ActionBar的
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        DriverApplication.getInstance().addVerifyActivity(this);
        progressDialog = new ProgressDialog(this);
        //初始化recyclerView
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerBank.setLayoutManager(layoutManager);
        // The adapter gets the activity's list at construction, and later responses refill that
        // same list.
        bankAdapter = new BankAdapter(this, bankCardList);
        recyclerBank.setAdapter(bankAdapter);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听搜索框中的编辑然后通知数据源更新
                bankAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        bankListPresenter = new BankListPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the list reloads whenever the screen returns to the
        // foreground.
        bankListPresenter.requestBankList();
    }

    @OnClick(R.id.et_search)
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void showProgressBar() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setRequestBankListSuccess(BankListResponse response) {
        // A null response or a null list leaves the current entries untouched. An empty list
        // clears them.
        if (null != response && null != response.getBankCardList()) {
            List<BankCard> responseBankCardList = response.getBankCardList();
            bankCardList.clear();
            bankCardList.addAll(responseBankCardList);
            // refresh gets the same list instance that was just refilled.
            bankAdapter.refresh(bankCardList);
        }
    }

    @Override
    public void setRequestBankListFailed(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bankListPresenter.onDestroy();
        // Dismissed so a dialog still showing doesn't outlive this activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
