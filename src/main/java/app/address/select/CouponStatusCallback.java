/*
 * Handles the promo-code check request for CabSelectionView, showing progress on start and hiding
 * it on either outcome. Only on success is the code stored on the screen and shown in the
 * applied-code label. On failure the server message is shown as an error anchored at the add-promo
 * row, and any earlier code stays in place.
 */
package app.address.select;

import android.view.View;

import app.ride.network.api.callback.ApiCallback;

import org.json.JSONObject;

class CouponStatusCallback implements ApiCallback {
    final CabSelectionView screen;
    final String code;

    CouponStatusCallback(CabSelectionView screen, String code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onStart() {
        this.screen.activity.showProgress();
    }

    @Override
    public void onFailure(int status, String message) {
        this.screen.activity.hideProgress();
        this.screen.activity.getMessageHelper().showError(this.screen.cabSelectionBinding.llAddPromoCode, message);
    }

    @Override
    public void onSuccess(int status, JSONObject response) {
        this.screen.activity.hideProgress();
        this.screen.promoCode = this.code;
        this.screen.cabSelectionBinding.tvAppliedPromoCode.setText(this.screen.promoCode);
        this.screen.cabSelectionBinding.tvAppliedPromoCode.setVisibility(View.VISIBLE);
    }
}
