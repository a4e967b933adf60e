/*
 * Builds one of three screens from the "type" extra, all in one layout. Type 3 fills the name and
 * avatar from the logged-in user and hides the input and button. Type 1 reuses the input for a
 * phone-number login, and any other value reuses it for advice text. Submitting goes through
 * RetrofitHelper.call, whose callback runs on the main thread, so the toasts and finish() below
 * run there.
 */
package com.privitor.thllibrary.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.R;
import com.privitor.thllibrary.bean.UserModel;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;
import com.privitor.thllibrary.utils.ToastUtil;

/**
 * The screens FragmentContainerHelper opens: 1 login by phone number, 2 advice, 3 user info.
 */
public class ContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // A missing extra falls back to 1, the login screen.
        int type = getIntent().getIntExtra("type", 1);
        EditText input = findViewById(R.id.et_input);
        View submit = findViewById(R.id.btn_submit);
        if (type == 3) {
            UserModel user = BaseApplication.appContext.mUser;
            setTitle("个人信息");
            input.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_name)).setText(user.getNickname());
            Glide.with(this).load(user.getAvatar()).into((ImageView) findViewById(R.id.iv_head));
            // Returning here means the submit listener is never attached on the info screen.
            return;
        }
        setTitle(type == 1 ? "登录" : "意见反馈");
        input.setHint(type == 1 ? "请输入手机号" : "请输入您的意见");
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and toasts the hint itself, so on the
            // login screen the toast repeats the phone prompt.
            if (text.isEmpty()) {
                ToastUtil.showToastShort(input.getHint().toString());
            } else if (type == 1) {
                // The first user returned for the phone becomes the logged-in user. A null or
                // empty list counts as a failed login.
                RetrofitHelper.call(RetrofitHelper.getInstance().getUser(text), users -> {
                    if (users == null || users.isEmpty()) {
                        ToastUtil.showToastShort("登录失败");
                    } else {
                        BaseApplication.appContext.setUserLogin(users.get(0));
                        finish();
                    }
                });
            } else {
                // The answer's data is ignored, so any answer that reaches this callback counts as
                // success. A code-9000 answer never reaches it, because BaseObserver posts an
                // event instead.
                RetrofitHelper.call(RetrofitHelper.getInstance().postAdvice(text), data -> {
                    ToastUtil.showToastShort("提交成功");
                    finish();
                });
            }
        });
    }
}
