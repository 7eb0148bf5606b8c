/*
 * The constructor attaches this adapter to the owning activity's rvWallets and starts wallet/list
 * at once. Each answer replaces the list and goes through markChosen, which ties each wallet's
 * selected flag to the stored payment_mode and payment_wallet_id. A tap stores that wallet, marks
 * it again and runs the optional onChosen.
 */
package com.telteren.payment.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.Preferences;
import com.telteren.payment.ui.models.WalletListModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.payment.adapters.list.WalletListAdapter;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/**
 * The rider's wallets (wallet/list) in the screen's rvWallets, a row each with its name and balance,
 * and tvNoWallets when there are none. A tap on a row makes that wallet the payment method
 * (payment_mode "3") and marks it; the payment screen and the Wallet screen both list through it.
 */
class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletHolder> {
    private final BaseActivity activity;
    private final Preferences preferences;
    private final Runnable onChosen;
    private final View emptyView;
    /**
     * The rows bind from this list, and each change to it is followed by markChosen, which also
     * redraws.
     */
    final List<WalletListModel.Wallet> wallets = new ArrayList<>();

    WalletAdapter(BaseActivity activity, Runnable onChosen) {
        this.activity = activity;
        this.preferences = activity.preferences;
        this.onChosen = onChosen;
        // Both views must exist in the activity's current layout, so the adapter can be built only
        // after setContentView.
        emptyView = activity.findViewById(R.id.tvNoWallets);
        RecyclerView list = activity.findViewById(R.id.rvWallets);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(this);
        // The request starts inside the constructor, so the list stays empty until the answer
        // arrives.
        load();
    }

    private void load() {
        ApiRequest request = new ApiRequest(activity, "wallet/list");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.setCallback(new ApiCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                // The whole response is parsed as a WalletListModel; a null wallet array leaves
                // the list empty instead of failing.
                List<WalletListModel.Wallet> answer = new Gson().fromJson(response.toString(), WalletListModel.class).getWallet();
                wallets.clear();
                if (answer != null) {
                    wallets.addAll(answer);
                }
                markChosen();
            }

            @Override
            public void onEmpty() {
                wallets.clear();
                markChosen();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        request.execute(new HashMap<>());
    }

    /** Marks the wallet that pays, if the payment mode is a wallet, and shows the empty word when there is none to list. */
    void markChosen() {
        // When the mode is not "3", chosen is null and equals(null) is false, so no wallet is
        // marked; mode "2", for example, clears every mark.
        String chosen = "3".equals(preferences.getString("payment_mode", "1")) ? preferences.getString("payment_wallet_id", "") : null;
        for (WalletListModel.Wallet wallet : wallets) {
            wallet.setSelected(wallet.getWalletId().equals(chosen));
        }
        notifyDataSetChanged();
        emptyView.setVisibility(wallets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(WalletListModel.Wallet wallet) {
        // The name and balance are stored beside the mode and id, and String.valueOf writes a
        // balance of 12.5 as "12.5".
        preferences.putString("payment_mode", "3");
        preferences.putString("payment_wallet_id", wallet.getWalletId());
        preferences.putString("payment_wallet_name", wallet.getWalletName());
        preferences.putString("payment_wallet_balance", String.valueOf(wallet.getBalance()));
        markChosen();
        // onChosen is optional; PaymentActivity passes one that clears its card mark and reports
        // mode "3".
        if (onChosen != null) {
            onChosen.run();
        }
    }

    @NonNull
    @Override
    public WalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code: WalletListAdapter.row lays out the two TextViews, and the holder
        // keeps them for binding.
        TextView name = new TextView(activity), balance = new TextView(activity);
        return new WalletHolder(WalletListAdapter.row(activity, name, balance), name, balance);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
        WalletListModel.Wallet wallet = wallets.get(position);
        holder.name.setText(wallet.getWalletName());
        // Uses the stored currency symbol, or "$" when none is stored; with is_rounded_fare, 12.5
        // shows as "$13", otherwise as "$12.50".
        holder.balance.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false), wallet.getBalance(),
                preferences.getString("company_currency_symbol", "$")));
        // WalletListAdapter.mark styles both texts by the selected flag that markChosen set.
        WalletListAdapter.mark(wallet.isSelected(), holder.name, holder.balance);
        // The position is read from the holder at tap time, so a row that was rebound picks the
        // wallet it now shows.
        holder.itemView.setOnClickListener(v -> choose(wallets.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    static class WalletHolder extends RecyclerView.ViewHolder {
        final TextView name, balance;

        WalletHolder(View row, TextView name, TextView balance) {
            super(row);
            this.name = name;
            this.balance = balance;
        }
    }
}
