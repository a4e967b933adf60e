/*
 * Shows the logged-in user's orders as plain text rows in a ListView built in code. The orders are
 * fetched through RetrofitHelper by the user's phone.
 */
package com.privitor.signature.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.bean.sign.SignDetailModel;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的订单");
        ListView listView = new ListView(this);
        setContentView(listView);
        // Needs a logged-in user, because mUser is read directly to get the phone.
        RetrofitHelper.call(RetrofitHelper.getInstance().getOrders(BaseApplication.appContext.mUser.getPhone()), orders -> {
            List<String> rows = new ArrayList<>();
            if (orders != null) {
                for (SignDetailModel order : orders) {
                    // Each row is the title, two spaces, then the price; a title A priced 9.9
                    // gives "A  9.9".
                    rows.add(order.getTitle() + "  " + order.getShow_price());
                }
            }
            // The adapter is set even when there are no orders, so a null result shows an empty
            // list.
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        });
    }
}
