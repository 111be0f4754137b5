package com.tool.newtool25.ui.mime.tools;

import androidx.appcompat.app.AppCompatActivity;

public class CalculatorActivity extends AppCompatActivity {
}
