package app.home.whereto;

import android.view.View;

import com.google.gson.GsonBuilder;
import app.ride.network.api.callback.ApiCallback;
import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

import org.json.JSONObject;

class ShuttleHistoryCallback implements ApiCallback {
    final ShuttleHistoryFragment owner;

    ShuttleHistoryCallback(ShuttleHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEmpty() {
        // An empty first page (offset 0) shows the empty state; an empty later page shows the
        // list as it is, with the progress bar hidden.
        if (owner.offset == 0) {
            owner.showEmpty();
        } else {
            owner.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.hideLoading();
    }

    @Override
    public void onSuccess(int requestCode, JSONObject result) {
        owner.hideLoading();
        owner.binding.progressBar.setVisibility(View.GONE);
        // isLast comes from the page just shown and decides whether the next scroll fetches more.
        ShuttleHistoryAPIModel model = new GsonBuilder().create().fromJson(result.toString(), ShuttleHistoryAPIModel.class);
        owner.showHistories(model);
        owner.isLast = model.getIsLast();
    }
}
