// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the user agreement or the privacy policy, chosen by the "type" extra. */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = Type.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String title = privacy ? "隐私政策" : "用户协议";
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        root.addView(titleView);
        TextView body = new TextView(this);
        body.setText(privacy
                ? "「" + app + "」由" + company + "提供。我们仅在您使用相关功能并授权后使用相机、存储、位置等权限，数据只在您的设备上处理，不会上传或分享给第三方。"
                : "欢迎使用「" + app + "」。本应用由" + company + "提供，使用本应用即表示您同意本协议。各项测量结果仅供参考，请合法使用本应用。");
        root.addView(body);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }
}
