// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's name and version. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        PackageManager pm = getPackageManager();
        String version = "";
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(pm.getApplicationLabel(getApplicationInfo()) + "\n版本 " + version);
        setContentView(text);
    }
}
