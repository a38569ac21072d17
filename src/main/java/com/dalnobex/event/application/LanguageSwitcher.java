package com.dalnobex.event.application;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.EasyPreference;

import java.util.Locale;

/**
 * Switches the app between English and Arabic. The choice is kept in the app preferences and every
 * screen is created with it (BaseActivity wraps its base context with {@link #wrap}).
 */
public class LanguageSwitcher {

    /**
     * This is the preference key of the stored choice. If it is renamed, every user falls back to
     * the device language.
     */
    private static final String PREF_LANGUAGE = "app_language";
    /**
     * The order sets the dialog's rows, and the dialog's "which" index points into this array.
     */
    private static final String[] LANGUAGES = {"en", "ar"};

    private final Context appContext;

    public LanguageSwitcher(Context appContext) {
        this.appContext = appContext;
    }

    private String currentLanguage() {
        // With no stored choice, the device language is used. It may be neither "en" nor "ar", and
        // wrap then applies it as it is.
        return EasyPreference.INSTANCE.with(appContext).getString(PREF_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * The context a screen should use: the given one with the chosen language applied.
     */
    public Context wrap(Context base) {
        Locale locale = new Locale(currentLanguage());
        // The default locale is changed as well, so Locale-based formatting such as dates and
        // numbers follows the choice, not only resources.
        Locale.setDefault(locale);
        // This is a copy, so the base context's own configuration is left untouched.
        // createConfigurationContext returns a new context built on it.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The layout direction is set from the locale, which is what turns screens right-to-left
        // for "ar".
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * Lets the user pick a language; a new choice is stored and applied at once, and the screen is
     * rebuilt in it when recreate is set.
     */
    public void showChangeLanguageDialog(Activity activity, int primaryColor, int actionColor, boolean recreate) {
        String[] names = new String[LANGUAGES.length];
        int checked = 0;
        for (int i = 0; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            names[i] = locale.getDisplayLanguage(locale);
            // If the language is neither "en" nor "ar", no row matches and row 0 stays checked.
            if (LANGUAGES[i].equals(currentLanguage())) checked = i;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.change_language)
                .setSingleChoiceItems(names, checked, (di, which) -> {
                    di.dismiss();
                    // Picking the language already in use stores nothing and does not recreate.
                    if (LANGUAGES[which].equals(currentLanguage())) return;
                    EasyPreference.INSTANCE.with(appContext).addString(PREF_LANGUAGE, LANGUAGES[which]).save();
                    // This updates the app context's resources at once. Open screens change only
                    // when they are recreated through wrap.
                    apply(appContext.getResources());
                    if (recreate) activity.recreate();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The negative button does not exist until the dialog is shown, so it is coloured in the
        // show listener.
        dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(primaryColor));
        dialog.show();
    }

    /**
     * updateConfiguration is deprecated. It changes the resources' configuration in place for the
     * whole app context.
     */
    @SuppressWarnings("deprecation")
    private void apply(Resources resources) {
        Locale locale = new Locale(currentLanguage());
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
