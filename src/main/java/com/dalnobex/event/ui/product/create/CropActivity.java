/*
 * Shows the uCrop image-cropping screen, then after the parent's setup switches the status bar to
 * light mode and logs whether the call succeeded.
 */
package com.dalnobex.event.ui.product.create;

import android.os.Bundle;
import android.util.Log;

import com.dalnobex.event.ui.base.BaseActivity;
import com.yalantis.ucrop.UCropActivity;

public class CropActivity extends UCropActivity {

    private static final String TAG = "CropActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean result = BaseActivity.statusBarLightMode(this, true);
        Log.d(TAG, "statusBarLightMode = " + result);
    }

}
