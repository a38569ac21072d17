// Stand-in for Google Play services OSS licenses (com.google.android.gms:play-services-oss-licenses): a built-in list.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Lists the open-source libraries the app ships with and their licences. */
public class OssLicensesMenuActivity extends Activity {

    /**
     * A fixed list whose entries open nothing, unlike Play services, which builds the list from
     * the app's dependencies and shows each licence's text when tapped.
     */
    private static final String[] LIBRARIES = {
            "AndroidX libraries - Apache License 2.0",
            "Material Components for Android - Apache License 2.0",
            "FlexboxLayout - Apache License 2.0",
            "Firebase Crashlytics, Firebase Instance ID - Apache License 2.0",
            "Glide - BSD, part MIT and Apache License 2.0",
            "OkHttp, Okio, Retrofit - Apache License 2.0",
            "Picasso - Apache License 2.0",
            "Gson - Apache License 2.0",
            "ZXing - Apache License 2.0",
            "Parceler - Apache License 2.0",
            "Realm annotations - Apache License 2.0",
            "RxJava, RxAndroid - Apache License 2.0",
            "CircularImageView - Apache License 2.0",
            "CircleImageView - Apache License 2.0",
            "android-shape-imageview - Apache License 2.0",
            "TapTargetView - Apache License 2.0",
            "android-youtube-player - Apache License 2.0",
            "KeyboardVisibilityEvent - Apache License 2.0",
            "BottomNavigationBar - Apache License 2.0",
            "EasyPermissions - Apache License 2.0",
            "Apache Commons Lang - Apache License 2.0",
            "Kotlin standard library, kotlinx.coroutines - Apache License 2.0",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
