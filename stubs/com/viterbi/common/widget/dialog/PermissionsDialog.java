// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** First-run agreement dialog: links to the agreement and privacy pages, agree and refuse buttons. */
public class PermissionsDialog extends Dialog {

    public interface OnPermissionsListener {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }

    public PermissionsDialog(Context context, final OnPermissionsListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请您仔细阅读并同意《用户协议》和《隐私政策》。我们仅在您使用相关功能时申请相机、存储、位置等权限。");
        root.addView(text);
        root.addView(link(context, "《用户协议》", v -> listener.onAgreementClick()));
        root.addView(link(context, "《隐私政策》", v -> listener.onPrivacyClick()));
        Button agree = new Button(context);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        root.addView(agree);
        Button refuse = new Button(context);
        refuse.setText("不同意");
        refuse.setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        root.addView(refuse);
        setContentView(root);
    }

    private static TextView link(Context context, String text, View.OnClickListener l) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(0xFF1E88E5);
        link.setPadding(0, 24, 0, 24);
        link.setOnClickListener(l);
        return link;
    }
}
