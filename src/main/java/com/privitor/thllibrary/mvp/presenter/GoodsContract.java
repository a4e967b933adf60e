/*
 * Contract for the goods screen. The presenter fetches goods matching a sign type, series and
 * font, and shows only the first match.
 */
package com.privitor.thllibrary.mvp.presenter;

import com.privitor.thllibrary.bean.sign.SignDetailModel;
import com.privitor.thllibrary.mvp.base.BasePresent;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;

public interface GoodsContract {

    interface GoodsView {
        void showGoods(SignDetailModel model);
    }

    class GoodsPresentImpl extends BasePresent<GoodsView> {
        public void getGoods(String signType, String seriesId, String fontId) {
            request(RetrofitHelper.getInstance().getGoods(signType, seriesId, fontId), list -> {
                // A null or empty list shows nothing, so the view keeps whatever it showed before.
                if (list != null && !list.isEmpty()) {
                    view.showGoods(list.get(0));
                }
            });
        }
    }
}
