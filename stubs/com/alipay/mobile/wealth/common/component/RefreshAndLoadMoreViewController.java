package com.alipay.mobile.wealth.common.component;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.mobile.commonui.widget.APPullRefreshView;

import java.util.List;

/** Wealth component stand-in: pages a list through an RPC wrapper, with an empty tip and load-more. */
public class RefreshAndLoadMoreViewController implements AbsListView.OnScrollListener {
    /** Loads a page, then calls onLoadSuccess or onLoadFail. */
    public interface RpcWrapper {
        void load(int page, String type);
    }

    private final ListView listView;
    private final ArrayAdapter adapter;
    private final TextView emptyTip;
    private RpcWrapper rpcWrapper;
    private boolean toastOnRpcFail, lastPageEmpty;
    private int currentPage;
    private String type = "";

    public RefreshAndLoadMoreViewController(Activity activity, APPullRefreshView pullView, ListView listView, ArrayAdapter adapter) {
        this.listView = listView;
        this.adapter = adapter;
        emptyTip = new TextView(activity);
        emptyTip.setGravity(Gravity.CENTER);
        emptyTip.setVisibility(View.GONE);
        pullView.addView(emptyTip);
        listView.setOnScrollListener(this);
    }

    public void setEmptyTip(String tip) { emptyTip.setText(tip); }

    public void setToastOnRpcFail(boolean toast) { toastOnRpcFail = toast; }

    public void setRpcWrapper(RpcWrapper wrapper) { rpcWrapper = wrapper; }

    public int getCurrentPage() { return currentPage; }

    public void startLoad() { startLoad(type); }

    public void startLoad(String type) {
        this.type = type;
        rpcWrapper.load(currentPage + 1, type);
    }

    @SuppressWarnings("unchecked")
    public void onLoadSuccess(List<?> rows) {
        currentPage++;
        lastPageEmpty = rows.isEmpty();
        adapter.addAll(rows);
        if (adapter.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyTip.setVisibility(View.VISIBLE);
        } else {
            showListView();
        }
    }

    public void onLoadFail(String message) {
        if (toastOnRpcFail) {
            Toast.makeText(listView.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showListView() {
        emptyTip.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void reset() {
        currentPage = 0;
        lastPageEmpty = false;
        adapter.clear();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        if (firstVisible + visibleCount >= totalCount && currentPage > 0 && !lastPageEmpty) {
            startLoad();
        }
    }
}
