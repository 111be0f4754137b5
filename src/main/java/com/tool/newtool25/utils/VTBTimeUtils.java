/*
 * Formats the current date as yyyy-MM-dd in the default locale. A new formatter is made on each
 * call, so no SimpleDateFormat is shared.
 */
package com.tool.newtool25.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
