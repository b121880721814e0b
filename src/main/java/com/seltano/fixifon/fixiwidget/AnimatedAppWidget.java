/*
 * Hands each widget update broadcast to WidgetUpdateService as a basic, unanimated repaint;
 * enabling and disabling need no extra work.
 */
package com.seltano.fixifon.fixiwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.support.annotation.Nullable;

/**
 *  Implementation of App Widget functionality.
 */
public class AnimatedAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(@Nullable Context context, @Nullable AppWidgetManager appWidgetManager, @Nullable int[] appWidgetIds) {
        // The context is declared nullable, so a missing context skips the service start instead
        // of failing.
        if (context != null) {
            WidgetUpdateService.startBasicUpdate(context);
        }
    }

    @Override
    public void onEnabled(@Nullable Context context) {
    }

    @Override
    public void onDisabled(@Nullable Context context) {
    }

}
