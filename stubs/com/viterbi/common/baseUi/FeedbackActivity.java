// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Feedback form; each submission is appended as one line to feedback.txt in the files dir. */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        final EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        input.setMinLines(4);
        root.addView(input);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit(input.getText().toString().trim()));
        root.addView(submit);
        setContentView(root);
    }

    private void submit(String text) {
        if (text.isEmpty()) {
            ToastUtils.showInContext(this, "请输入反馈内容");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "feedback.txt"), true)) {
            out.write((text.replaceAll("\\s*[\\r\\n]+\\s*", " ") + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ToastUtils.showInContext(this, "提交失败");
            return;
        }
        ToastUtils.showInContext(this, "感谢您的反馈");
        finish();
    }
}
