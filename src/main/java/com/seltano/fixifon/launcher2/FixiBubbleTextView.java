/*
 * Draws a launcher shortcut as its icon on top of a background picked per app component, plus an
 * optional ad overlay, and shows only the icon while a finger is down on it. The four-argument
 * applyFromShortcutInfo scales the icon to 90%, sizes a square background to the smaller cell
 * dimension of the enclosing CellLayout, sets the top padding, and hands icon, background, padding
 * and overlay to FixiFastBitmapDrawable. Background choices are saved in the "IconBackgrounds"
 * preferences as indices into mIconBackgrounds; init seeds presets once, and any component seen
 * later gets a random index that is then saved. The folder and all-apps flags must be set before
 * applying, because only the hotseat flag is reset there and all three suppress the background and
 * overlay.
 */
package com.seltano.fixifon.launcher2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.seltano.fixifon.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;

/**
 * Shortcut view that draws a per-component background and an optional ad
 * overlay around its icon.
 */
public class FixiBubbleTextView extends BubbleTextView {
  /**
   * Used as the log tag for the Crashlytics report in getBackgroundBitmap.
   */
  private static final String TAG = FixiBubbleTextView.class.getSimpleName();

  private int mCellWidth;
  private int mCellHeight;
  /**
   * Half the gap between the background square and the icon, e.g. a 100x120 cell and a 72px icon
   * give a 100px square and padding (100-72)/2 = 14; used as top padding and as the offset for
   * drawing the background and overlay.
   */
  private int mIconPadding;
  /**
   * Width of the icon currently shown: 90% of the cached icon in the four-argument apply, its full
   * width in the three-argument apply.
   */
  private int mScaledIconSize;
  private Bitmap mShortcutIcon;
  /**
   * Stays null for hotseat, folder and all-apps shortcuts, after the three-argument apply, or when
   * scaling fails.
   */
  private Bitmap mShortcutBackground;
  /**
   * Side of the square background, min(mCellWidth, mCellHeight); getBackgroundBitmap scales both
   * the background and the overlay to it.
   */
  private int mShortcutBackgroundSize;
  private Bitmap mShortcutAd;

  /**
   * Set only through its setter; neither apply method resets it or mAllAppsButton.
   */
  private boolean mFolderChild;
  private boolean mHotseatChild;
  private boolean mAllAppsButton;
  public static final String PREF_NAME = "IconBackgrounds";
  /**
   * While this flag is false or absent, init wipes the whole preferences file and writes the
   * presets.
   */
  public static final String KEY_INITIAL_SETUP_DONE = "com.seltano.fixifon.INITIAL_SETUP_DONE_4";

  /**
   * Saved preference values are positions in this array, not resource IDs, so they must stay below
   * its length of 36, and reordering it changes every saved background.
   */
  private final int[] mIconBackgrounds = { R.drawable.bg_icons_00,
                                           R.drawable.bg_icons_01,
                                           R.drawable.bg_icons_02,
                                           R.drawable.bg_icons_03,
                                           R.drawable.bg_icons_04,
                                           R.drawable.bg_icons_05,
                                           R.drawable.bg_icons_06,
                                           R.drawable.bg_icons_07,
                                           R.drawable.bg_icons_08,
                                           R.drawable.bg_icons_09,
                                           R.drawable.bg_icons_10,
                                           R.drawable.bg_icons_11,
                                           R.drawable.bg_icons_12,
                                           R.drawable.bg_icons_13,
                                           R.drawable.bg_icons_14,
                                           R.drawable.bg_icons_15,
                                           R.drawable.bg_icons_16,
                                           R.drawable.bg_icons_17,
                                           R.drawable.bg_icons_18,
                                           R.drawable.bg_icons_19,
                                           R.drawable.bg_icons_20,
                                           R.drawable.bg_icons_21,
                                           R.drawable.bg_icons_22,
                                           R.drawable.bg_icons_23,
                                           R.drawable.bg_icons_24,
                                           R.drawable.bg_icons_25,
                                           R.drawable.bg_icons_26,
                                           R.drawable.bg_icons_27,
                                           R.drawable.bg_icons_28,
                                           R.drawable.bg_icons_29,
                                           R.drawable.bg_icons_30,
                                           R.drawable.bg_icons_31,
                                           R.drawable.bg_icons_32,
                                           R.drawable.bg_icons_33,
                                           R.drawable.bg_icons_34,
                                           R.drawable.bg_icons_35
                                           };
  /**
   * The one overlay drawable, used for every component whose class name is listed in externalApps.
   */
  private final int mIconForegroundAd = R.drawable.bg_icons_ad;
  
  public FixiBubbleTextView(Context context) {
    super(context);
  }

  public FixiBubbleTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

  }

  public FixiBubbleTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

  }

  /**
   * Without cell sizes this path keeps the icon at full size and clears the background and
   * overlay, so only the icon is drawn; it also clears the hotseat flag.
   */
  @Override
  public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
    mHotseatChild = false;
    setShortcutInfo(info);
    mShortcutIcon = info.getIcon(iconCache);
    mScaledIconSize = mShortcutIcon.getWidth();
    mShortcutBackground = null;
    mShortcutAd       = null;
    setCompoundDrawablesWithIntrinsicBounds(null, new FixiFastBitmapDrawable(mShortcutIcon),
            null, null);

    setText(info.title);
    setTag(info);
  }
  
  public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache, boolean isHotseat, ViewGroup parent) {
    mHotseatChild = isHotseat;
    // The tag must hold the info before getShortcutBackground and getShortcutAd run, since both
    // read the intent through getShortcutInfo.
    setShortcutInfo(info);
    final Bitmap scaledBitmap = info.getIcon(iconCache);
    // Shrinks the icon to 90%, truncating, e.g. 80px becomes 72px.
    mShortcutIcon = Bitmap.createScaledBitmap(scaledBitmap, (int) (scaledBitmap.getWidth() * 0.9f),
            (int) (scaledBitmap.getHeight() * 0.9f), true);
    mScaledIconSize = mShortcutIcon.getWidth();
    CellLayout layout;
    // A shortcut inside a ShortcutAndWidgetContainer takes its cell sizes from that container's
    // CellLayout parent; any other parent must itself be a CellLayout or the cast throws.
    if (parent instanceof ShortcutAndWidgetContainer) {
      layout = (CellLayout) parent.getParent();
    } else {
      layout = (CellLayout) parent;
    }
    mCellWidth = layout.getCellWidth();
    mCellHeight = layout.getCellHeight();
    mShortcutBackgroundSize = Math.min(mCellWidth, mCellHeight);
    mIconPadding = (mShortcutBackgroundSize - mScaledIconSize) / 2;
    // Only the top padding changes, leaving room above the icon for the background square that is
    // drawn mIconPadding above and to the left of the icon.
    setPadding(getPaddingLeft(), mIconPadding, getPaddingRight(), getPaddingBottom());
    // Both lookups scale to mShortcutBackgroundSize, so they must run after it is computed above.
    mShortcutBackground = getShortcutBackground();
    mShortcutAd           = getShortcutAd();
    setCompoundDrawablesWithIntrinsicBounds(null, new FixiFastBitmapDrawable(mShortcutIcon,
            mShortcutBackground, mIconPadding,mShortcutAd), null, null);
    setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.app_icon_drawable_padding));
    setText(info.title);
    setTag(info);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Folder children and the all-apps button keep their drawable while touched; for other views
    // the touch event still goes to super afterwards.
    if (!isAllAppsButton() && !isFolderChild()) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // pressed: icon only, without background and ad overlay
          setCompoundDrawablesWithIntrinsicBounds(null, new FixiFastBitmapDrawable(mShortcutIcon),
                  null, null);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          setCompoundDrawablesWithIntrinsicBounds(null, new FixiFastBitmapDrawable(mShortcutIcon,
            mShortcutBackground, mIconPadding,mShortcutAd), null, null);
          break;
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * Returns a background whenever the view is not in the hotseat, a folder or the all-apps button,
   * even when no component can be read.
   */
  private Bitmap getShortcutBackground() {
    if (!isHotseatChild() && !isFolderChild() && !isAllAppsButton()) {
      ComponentName component = null;
      try {
        // A missing tag or intent throws NullPointerException, which leaves component null.
        component = getShortcutInfo().intent.getComponent();
      }
      catch (NullPointerException e) {
        /* NO_OP */
      }
       // With a null component the background is a fresh random pick that is not saved.
       return getBackground(component);
    } else {
      return null;
    }
  }
  
  private Bitmap getShortcutAd() {
	    if (!isHotseatChild() && !isFolderChild() && !isAllAppsButton()) {
	      ComponentName component = null;
	      int adResId = -1;
	      try {
	        component = getShortcutInfo().intent.getComponent();
	      }
	      catch (NullPointerException e) {
	        /* NO_OP */
	      }
	       // Gets -1 when the component is null or its class is not listed.
	       adResId = getAdResourceId(component);
	       
	       if (adResId > 0) return getBackgroundBitmap(adResId); else return null;
	    } else { 
	      return null;
	    }
	}

  /**
   * Matches the class name only, not the package, and builds a new list from externalApps on each
   * call.
   */
  private int getAdResourceId(ComponentName component) {
      if (component == null) {
        return -1;
      }
      String className = component.getClassName();
      return Arrays.asList(externalApps).contains(className) ? mIconForegroundAd : -1;
  }

 
  private Bitmap getBackground(ComponentName component) {
      int resId = getBackgroundResourceId(component);
      return getBackgroundBitmap(resId);
  }

  /**
   * Looks the component up by its flattened name; the first time one is seen, a random index is
   * chosen and saved so the same background comes back on later binds.
   */
  private int getBackgroundResourceId(ComponentName component) {
    SharedPreferences prefs = null;
    int resId = -1;
    if (component != null) {
      prefs = getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      // Defaults to -1 when there is no entry for the component.
      resId = prefs.getInt(component.flattenToString(), -1);
    }
    if (resId == -1) {
      // nextInt(36) gives an index from 0 to 35.
      resId = new Random().nextInt(mIconBackgrounds.length);
      if (prefs != null ) {
        // apply writes in the background, so the choice is in memory at once and on disk later.
        prefs.edit().putInt(component.flattenToString(), resId).apply();
      }
    }
    return mIconBackgrounds[resId];
  }

  /**
   * Reads the raw resource fully and returns its MD5 as 32 lowercase hex characters, or null if
   * reading fails or MD5 is not available; it is used only in the failure report.
   */
  private static String computeResourceMD5(Context context, int resId) {
    String checkSumStr = null;
    try {
      final InputStream inputStream = context.getResources().openRawResource(resId);
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buff = new byte[10240];
      int i;
      // Copies in 10 KB chunks until read returns 0 or -1.
      while ((i = inputStream.read(buff, 0, buff.length)) > 0) {
        baos.write(buff, 0, i);
      }
      inputStream.close();

      final byte[] resourceBytes = baos.toByteArray();
      final MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(resourceBytes, 0, resourceBytes.length);
      byte[] checkSum = digest.digest();
      // Signum 1 makes the digest a positive number, so toString gives no minus sign.
      BigInteger bigInt = new BigInteger(1, checkSum);
      checkSumStr = bigInt.toString(16);
      // BigInteger drops leading zero digits, e.g. a digest whose first byte is 0x0f gives 31
      // characters, so the string is padded back to 32 with '0'.
      checkSumStr = String.format("%32s", checkSumStr.toLowerCase()).replace(' ', '0');
    } catch (IOException e) {
      /* NO_OP */
    } catch (NoSuchAlgorithmException e) {
      /* NO_OP */
    }
    return checkSumStr;
  }

  /**
   * Decodes the resource and scales it to a square of mShortcutBackgroundSize; if scaling throws,
   * for example on a failed decode or a size of zero, a detailed report is logged and null is
   * returned, so the drawable skips that layer.
   */
  private Bitmap getBackgroundBitmap(int resId) {
    Bitmap scaledBitmap = null;
    final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
    try {
      scaledBitmap = Bitmap.createScaledBitmap(bitmap, mShortcutBackgroundSize,
              mShortcutBackgroundSize, true);
    } catch (Exception e) {
      final StringBuilder builder = new StringBuilder();
      builder.append("Exception occurred: ");
      builder.append("Icon bitmap: ").append(bitmap).append(". ");
      builder.append("Background resource name: ").append(getResources().getResourceName(resId)).append(". ");
      builder.append("Background resource ID: 0x").append(Integer.toHexString(resId)).append(". ");
      builder.append("MD5 hash: ").append(computeResourceMD5(getContext(), resId)).append(". ");
      builder.append("Density: ").append(getResources().getDisplayMetrics().density).append(". ");
      Crashlytics.log(Log.ERROR, TAG, builder.toString());
      Crashlytics.logException(e);
    }
    return scaledBitmap;
  }

  public boolean isHotseatChild() {
    return mHotseatChild;
  }

  public void setHotseatChild(boolean isHotseatChild) {
    mHotseatChild = isHotseatChild;
  }

  public boolean isAllAppsButton() {
    return mAllAppsButton;
  }

  public void setAllAppsButton(boolean isAllAppsButton) {
    mAllAppsButton = isAllAppsButton;
  }

  public boolean isFolderChild() {
    return mFolderChild;
  }

  public void setFolderChild(boolean isFolderChild) {
    mFolderChild = isFolderChild;
  }

  /**
   * Returns null if no tag is set, and the cast throws if the tag is not a ShortcutInfo.
   */
  public ShortcutInfo getShortcutInfo() {
    return (ShortcutInfo) getTag();
  }

  public void setShortcutInfo(ShortcutInfo shortcutInfo) {
    setTag(shortcutInfo);
  }

  public Bitmap getShortcutIcon() {
    return mShortcutIcon;
  }

  /**
   * Pairs a flattened component name with an index into mIconBackgrounds, for writing into the
   * preferences.
   */
  static class Preset {
    String component;
    int resId;

    Preset(ComponentName component, int resId) {
      this.component = component.flattenToString();
      this.resId = resId;
    }
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("FixiBubbleTextView{");
    builder.append("mCellWidth=").append(mCellWidth);
    builder.append(", mScaledIconSize=").append(mScaledIconSize);
    builder.append(", mIconPadding=").append(mIconPadding);
    builder.append(", mShortcutIcon=").append(mShortcutIcon);
    builder.append(", mShortcutIcon width=").append(mShortcutIcon != null ? mShortcutIcon.getWidth() : 0);
    builder.append(", mShortcutBackground=").append(mShortcutBackground);
    builder.append(", mShortcutBackground width=").append(mShortcutBackground != null ? mShortcutBackground.getWidth() : 0);
    builder.append(", mShortcutInfo=").append(getShortcutInfo());
    builder.append(", mFolderChild=").append(mFolderChild);
    builder.append(", mHotseatChild=").append(mHotseatChild);
    builder.append(", mAllAppsButton=").append(mAllAppsButton);
    builder.append('}');
    return builder.toString();
  }

  /**
   * Synchronized on the class, so concurrent calls cannot both clear and seed. Backgrounds saved
   * by views before the first run are wiped by the clear, so it is best called before any shortcut
   * is bound.
   */
  public static synchronized void init(Context context) {
    final SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
        Context.MODE_PRIVATE);
    boolean initialSetupDone = preferences.getBoolean(KEY_INITIAL_SETUP_DONE, false);
    if (!initialSetupDone) {
      // commit writes synchronously, so the clear is done before the presets are written by the
      // second editor.
      preferences.edit().clear().commit();
      final String packageName = context.getPackageName();
      // values are indices into mIconBackgrounds
      Preset[] presets = new Preset[] {
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.BonusContentActivity"), 32),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiMail"), 4),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiMusic"), 23),
          new Preset( new ComponentName("com.android.settings", "com.android.settings.Settings"), 31),
          new Preset( new ComponentName("com.android.settings", "com.android.settings.SettingsTabActivity"), 31),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiPuzzleLauncherActivity"), 4),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiCamera"), 1),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiClickLauncherActivity"), 23),
          new Preset( new ComponentName(packageName, "com.seltano.fixifon.inner_activities.FixiGallery"), 15)
      };

      SharedPreferences.Editor editor = preferences.edit();
      for(Preset preset : presets) {
       editor.putInt(preset.component, preset.resId);
      }
      // The flag goes in the same editor as the presets, so both are written together and the
      // seeding runs only once.
      editor.putBoolean(KEY_INITIAL_SETUP_DONE, true);
      editor.apply();
    }
  }

  // activities whose shortcuts get the ad overlay
  private final String externalApps[] =
	      new String[] { "com.seltano.fixifon.inner_activities.FixiClickLauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiPuzzleLauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiJumperLauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiRescueLauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiSpaceLauncherActivity",
					"com.seltano.fixifon.inner_activities.JDLauncherActivity",
					"com.seltano.fixifon.inner_activities.FGLauncherActivity",
					"com.seltano.fixifon.inner_activities.MPuzzleLauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiMatch3LauncherActivity",
					"com.seltano.fixifon.inner_activities.FixiBooksLauncherActivity"
	              } ;
}
