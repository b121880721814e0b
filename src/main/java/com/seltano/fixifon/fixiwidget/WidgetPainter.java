/*
 * Renders the static widget face into one reusable ARGB bitmap: background, weekday, month, date,
 * hour and minute text, then either the weather panel with icon and temperature, or a no-location
 * button. Positions and text sizes are fixed in density-independent units and multiplied by the
 * cached screen density at draw time. The widget size, density, font and paints are static,
 * created lazily under the class lock and shared by all instances. setup must run before drawing,
 * because the bitmap size and text sizes depend on it. Each instance owns one bitmap and canvas,
 * and every getWidgetBitmap call overwrites them.
 */
package com.seltano.fixifon.fixiwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;

import com.seltano.fixifon.LocationHelper;
import com.seltano.fixifon.R;

import java.text.DateFormatSymbols;

public class WidgetPainter {

    private static final String TAG = WidgetPainter.class.getSimpleName();

    private static final String FONT_NAME = "fixifont.ttf";

    /**
     * Besides being drawn first, this drawable's decoded pixel size sets the size of the whole
     * output bitmap.
     */
    private static final int WIDGET_BG_RES = R.drawable.fixiwidget_bg_no_weather;
    private static final int WIDGET_WEATHER_BG_RES = R.drawable.fixiwidget_weather_bg;
    private static final int WIDGET_NO_GEO_BUTTON = R.drawable.fixiwidget_btn_no_geo;
    /**
     * Text sizes are in dp and are multiplied by sDensity when a paint is first built.
     */
    private static final int TEXT_SIZE_DAY = 10;
    private static final int TEXT_SIZE_DATE = 28;
    private static final int TEXT_SIZE_MONTH = 12;
    private static final int TEXT_SIZE_TIME = 73;
    private static final int TEXT_SIZE_TEMP = 20;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Origins are in dp. All text paints centre horizontally, so a text origin is the centre x of
     * the text and its baseline y, while a bitmap origin is its top-left corner.
     */
    private static final Point ORIGIN_BG = new Point(0, 0);
    private static final Point ORIGIN_DAY_TEXT = new Point(74, 19);
    private static final Point ORIGIN_DATE = new Point(74, 45);
    private static final Point ORIGIN_MONTH_TEXT = new Point(74, 59);
    private static final Point ORIGIN_ICON = new Point(293, 14);
    private static final Point ORIGIN_TEMP = new Point(315, 53);
    private static final Point ORIGIN_WEATHER = new Point(289, 4);
    private static final Point ORIGIN_HOUR = new Point(136, 157);
    private static final Point ORIGIN_MINUTE = new Point(240, 157);
    private static final Point ORIGIN_NO_GEO = new Point(289, 4);

    /**
     * Filled once by setup from the background drawable's bounds; the constructor reads it to size
     * mBitmap.
     */
    private static Point sWidgetSize;
    /**
     * A value of 0 means not yet read, which is how setup detects the first call.
     */
    private static float sDensity;
    private static Typeface sFont;
    private static Paint sImagePaint;

    private static Paint sDayPaint;

    private static Paint sDatePaint;

    private static Paint sMonthPaint;

    private static Paint sTimePaint;

    private static Paint sTempPaint;

   /**
    * Runs under the class lock, so concurrent constructors read the resource bounds and density
    * only once, and both statics are set before the constructor uses them.
    */
   private static synchronized void setup(@NonNull Context widgetContext) {
       if (sWidgetSize == null) {
           final BitmapFactory.Options options = new BitmapFactory.Options();
           // Only the dimensions are decoded, so no pixel memory is allocated. The result is the
           // density-scaled size that a full decode of the same resource in getWidgetBitmap
           // yields.
           options.inJustDecodeBounds = true;
           BitmapFactory.decodeResource(widgetContext.getResources(), WIDGET_BG_RES, options);
           sWidgetSize = new Point(options.outWidth, options.outHeight);
       }
       if (sDensity == 0) {
           final DisplayMetrics metrics = widgetContext.getResources().getDisplayMetrics();
           sDensity = metrics.density;
       }
   }


   @NonNull
    private static synchronized Paint getImagePaint(@NonNull Context widgetContext) {
        if (sImagePaint == null) {
            sImagePaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        return sImagePaint;
    }

    @NonNull
    private static synchronized Paint getDayPaint(@NonNull Context widgetContext) {
        if (sDayPaint == null) {
            // Unlike the other text paints, this one keeps the default typeface instead of the
            // asset font.
            sDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            // Depends on setup having set sDensity first; if it were still 0, the cached paint
            // would keep a text size of 0.
            sDayPaint.setTextSize(TEXT_SIZE_DAY * sDensity);
            sDayPaint.setColor(Color.WHITE);
            sDayPaint.setTextAlign(Paint.Align.CENTER);
        }
        return sDayPaint;
    }

    @NonNull
    private static synchronized Paint getDatePaint(@NonNull Context widgetContext) {
        if (sDatePaint == null) {
            sDatePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            sDatePaint.setTextSize(TEXT_SIZE_DATE * sDensity);
            sDatePaint.setTypeface(getFont(widgetContext));
            sDatePaint.setColor(Color.WHITE);
            sDatePaint.setTextAlign(Paint.Align.CENTER);
        }
        return sDatePaint;
    }

    @NonNull
    private static synchronized Paint getTempPaint(@NonNull Context widgetContext) {
        if (sTempPaint == null) {
            sTempPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            sTempPaint.setTextSize(TEXT_SIZE_TEMP * sDensity);
            sTempPaint.setTypeface(getFont(widgetContext));
            sTempPaint.setColor(Color.WHITE);
            sTempPaint.setTextAlign(Paint.Align.CENTER);
        }
        return sTempPaint;
    }

    @NonNull
    private static synchronized Paint getTimePaint(@NonNull Context widgetContext) {
        if (sTimePaint == null) {
            sTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            // The clock digits are the largest text. For example, 73 dp at density 2.0 gives a 146
            // px text size.
            sTimePaint.setTextSize(TEXT_SIZE_TIME * sDensity);
            sTimePaint.setTypeface(getFont(widgetContext));
            sTimePaint.setColor(Color.WHITE);
            sTimePaint.setTextAlign(Paint.Align.CENTER);
        }
        return sTimePaint;
    }

    @NonNull
    private static synchronized Paint getMonthPaint(@NonNull Context widgetContext) {
        if (sMonthPaint == null) {
            sMonthPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            sMonthPaint.setTextSize(TEXT_SIZE_MONTH * sDensity);
            sMonthPaint.setTypeface(getFont(widgetContext));
            sMonthPaint.setColor(Color.WHITE);
            sMonthPaint.setTextAlign(Paint.Align.CENTER);
        }
        return sMonthPaint;
    }

    @NonNull
    private static synchronized Typeface getFont(@NonNull Context widgetContext) {
       // The font is loaded from assets once and then shared by the date, month, time and
       // temperature paints.
       if (sFont == null) {
           sFont = Typeface.createFromAsset(widgetContext.getAssets(), FONT_NAME);
       }
       return sFont;
    }

    @NonNull
    private final Context mContext;
    @NonNull
    private final Bitmap mBitmap;
    @NonNull
    private final Canvas mCanvas;

    public WidgetPainter(@NonNull Context widgetContext) {
        // Only the application context is kept, and it is used for every later resource, asset and
        // location lookup.
        mContext = widgetContext.getApplicationContext();
        setup(widgetContext);
        // sWidgetSize is guaranteed non-null here because setup has just run on this thread under
        // the class lock.
        mBitmap = Bitmap.createBitmap(sWidgetSize.x, sWidgetSize.y, BITMAP_CONFIG);
        mCanvas = new Canvas();
    }

    @NonNull
    public Bitmap getWidgetBitmap(@NonNull WidgetData widgetData) {
        // The canvas is attached only while drawing and detached again at the end of the try
        // block.
        mCanvas.setBitmap(mBitmap);
        // CLEAR mode wipes every pixel of the reused bitmap, so nothing from the previous call
        // shows through transparent parts of the background.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), WIDGET_BG_RES);
        // Each decoded bitmap is drawn and then recycled at once; the result keeps only the pixels
        // copied into mBitmap. Coordinates scale by density, so at 2.0 the hour text is centred at
        // (272, 314).
        mCanvas.drawBitmap(bitmap, ORIGIN_BG.x * sDensity, ORIGIN_BG.y * sDensity, getImagePaint(mContext));
        bitmap.recycle();

        DateFormatSymbols dfs = new DateFormatSymbols();
        // getWeekdays is indexed by the Calendar.DAY_OF_WEEK constants, 1 for Sunday through 7 for
        // Saturday. Index 0 is unused, so the stored day of week can be used directly as the
        // index.
        String[] weekdays = dfs.getWeekdays();
        String day = weekdays[widgetData.getDayOfWeek()];
        mCanvas.drawText(day, ORIGIN_DAY_TEXT.x * sDensity, ORIGIN_DAY_TEXT.y * sDensity, getDayPaint(mContext));
        mCanvas.drawText(widgetData.getMonth(), ORIGIN_MONTH_TEXT.x * sDensity, ORIGIN_MONTH_TEXT.y * sDensity, getMonthPaint(mContext));
        mCanvas.drawText(widgetData.getDate(), ORIGIN_DATE.x * sDensity, ORIGIN_DATE.y * sDensity, getDatePaint(mContext));
        mCanvas.drawText(widgetData.getHour(), ORIGIN_HOUR.x * sDensity, ORIGIN_HOUR.y * sDensity, getTimePaint(mContext));
        mCanvas.drawText(widgetData.getMinute(), ORIGIN_MINUTE.x * sDensity, ORIGIN_MINUTE.y * sDensity, getTimePaint(mContext));

        // The location decides only which top-right element is drawn. Weather data is checked
        // separately, so a location without weather leaves that corner empty.
        LocationHelper locationHelper = LocationHelper.getInstance(mContext);
        Location location = locationHelper.getLocation();

        try {
            if (location != null) {
                // With weather, the panel background is drawn first, followed by the icon over it
                // and then the centred temperature, all at fixed offsets in the top-right area.
                if (widgetData.isWeatherAvailable()) {
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), WIDGET_WEATHER_BG_RES);
                    mCanvas.drawBitmap(bitmap, ORIGIN_WEATHER.x * sDensity, ORIGIN_WEATHER.y * sDensity, getImagePaint(mContext));
                    bitmap.recycle();

                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), widgetData.getWeatherIconResId());
                    mCanvas.drawBitmap(bitmap, ORIGIN_ICON.x * sDensity, ORIGIN_ICON.y * sDensity, getImagePaint(mContext));
                    bitmap.recycle();

                    String temp = widgetData.getTemperature();
                    mCanvas.drawText(temp, ORIGIN_TEMP.x * sDensity, ORIGIN_TEMP.y * sDensity, getTempPaint(mContext));
                }
            } else {
                // Without a location, the no-geo button image takes the weather panel's place, at
                // the same origin.
                final Bitmap btnBitmap = BitmapFactory.decodeResource(mContext.getResources(), WIDGET_NO_GEO_BUTTON);
                mCanvas.drawBitmap(btnBitmap, ORIGIN_NO_GEO.x * sDensity, ORIGIN_NO_GEO.y * sDensity, getImagePaint(mContext));
                btnBitmap.recycle();
            }

            // The canvas is detached only on success; on an exception it keeps pointing at mBitmap
            // until the next call rebinds it.
            mCanvas.setBitmap(null);
        } catch (Exception e) {
            // Drawing failures are logged and not rethrown, so the caller still gets a bitmap with
            // whatever was drawn before the failure.
            Log.e(TAG, e.getMessage());
        }

        // The same bitmap instance is returned on every call, so a caller holding it sees it
        // repainted by the next call.
        return mBitmap;
    }
}
