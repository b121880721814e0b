/*
 * Builds and removes the overlay that plays launcher animations, and picks which animation it
 * plays. start inflates a new layout into the parent group, brings it to the front and shows its
 * AnimatedTextureView, then posts a task that picks a random director and starts the view; stop
 * hides, stops and detaches the overlay. The random pick draws a name from
 * AnimationData.ANIMATIONS_ALL, and some animations are aimed at a random icon on the workspace's
 * current page, placed in texture-view coordinates. Launcher and parent are held weakly, and once
 * either is collected the methods that need it do nothing.
 */
package com.seltano.fixifon.animation;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seltano.fixifon.FixiLauncher;
import com.seltano.fixifon.R;
import com.seltano.fixifon.animations.FirerMeasureAnimation;
import com.seltano.fixifon.animations.FirerPromoAnimation;
import com.seltano.fixifon.animations.FirerShockAnimation;
import com.seltano.fixifon.animations.MasyaPromoAnimation;
import com.seltano.fixifon.animations.NolikHammerAnimation;
import com.seltano.fixifon.animations.NolikPromoAnimation;
import com.seltano.fixifon.animations.NolikSpannerAnimation;
import com.seltano.fixifon.animations.PapusPromoAnimation;
import com.seltano.fixifon.animations.ShpulyaPromoAnimation;
import com.seltano.fixifon.animations.SimkaCleaningAnimation;
import com.seltano.fixifon.animations.SimkaPromoAnimation;
import com.seltano.fixifon.animations.SimkaSolderingAnimation;
import com.seltano.fixifon.animations.TestAnimation;
import com.seltano.fixifon.animations.VertaPromoAnimation;
import com.seltano.fixifon.launcher2.CellLayout;
import com.seltano.fixifon.launcher2.FixiBubbleTextView;
import com.seltano.fixifon.launcher2.ShortcutAndWidgetContainer;
import com.seltano.fixifon.launcher2.Workspace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Класс выбора анимации из имеющихся.
 */
public class AnimationSelector
{
    private static final String TAG = AnimationSelector.class.getSimpleName();
    @NonNull
    private final WeakReference<FixiLauncher> mLauncherRef;
    @NonNull
    private final WeakReference<ViewGroup> mParentRef;
    /**
     * Root of the inflated overlay layout, added to the parent; replaced each time start builds a
     * new overlay.
     */
    @Nullable
    private ViewGroup mTextureViewParent;
    /**
     * Animated view found inside the overlay; the target of every director picked by
     * selectRandomDirector.
     */
    @Nullable
    private AnimatedTextureView mTextureView;

    public AnimationSelector(@NonNull FixiLauncher launcher, @NonNull ViewGroup parent)
    {
        mLauncherRef = new WeakReference<>(launcher);
        mParentRef = new WeakReference<>(parent);
    }

    /**
     * Запустить воспроизведение анимации
     */
    public void start()
    {
        // Does nothing while the current view is running; otherwise any earlier overlay is stopped
        // and detached before a fresh one is built.
        if (mTextureView == null || !mTextureView.isRunning())
        {
            removeTextureView();
            createTextureView();
            // mTextureView can still be null here when no view was ever made, because
            // createTextureView does nothing once the launcher or parent is gone.
            if (mTextureView != null && !mTextureView.isRunning())
            {
                mTextureView.setVisibility(View.VISIBLE);
                // Director selection and start run later on the view's message queue, not inside
                // this call, and only if stop() has not dropped this view in the meantime.
                final AnimatedTextureView textureView = mTextureView;
                mTextureView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (textureView == mTextureView)
                        {
                            selectRandomDirector();
                            textureView.start();
                        }
                    }
                });
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the parent supplies layout params, then adds the root by
     * hand; bringToFront draws it above its siblings. The root must be a FrameLayout or the cast
     * throws, and a null inflate result throws a RuntimeException. If the layout lacks the
     * animatedTextureView id, mTextureView becomes null and start skips playback.
     */
    private void createTextureView()
    {
        final Context context = getLauncher();
        final ViewGroup parent = getParent();

        if (context != null && parent != null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            mTextureViewParent = (FrameLayout) inflater.inflate(
                    R.layout.animations,
                    parent,
                    false);
            if (mTextureViewParent != null)
            {
                parent.addView(mTextureViewParent);
                mTextureViewParent.bringToFront();
                mTextureView = (AnimatedTextureView) mTextureViewParent.findViewById(R.id.animatedTextureView);
            } else
            {
                throw new RuntimeException("TextureView parent cannot be null!");
            }
        }
    }

    /**
     * Остановить воспроизведение анимации
     */
    public void stop()
    {
        // No-op when nothing is playing. Clearing mTextureView also makes a task still queued by
        // start see a different view and skip selection and start.
        if (mTextureView != null)
        {
            mTextureView.setVisibility(View.GONE);
            mTextureView.stop();

            removeTextureView();
            mTextureView = null;
        }
    }

    /**
     * Stops the current view and detaches its overlay but leaves both fields set;
     * createTextureView overwrites them when start builds a new overlay.
     */
    private void removeTextureView()
    {
        if (mTextureView != null)
        {
            mTextureView.stop();
        }
        ViewGroup parent = getParent();
        if (parent != null && mTextureViewParent != null)
        {
            parent.removeView(mTextureViewParent);
        }
    }

    /**
     * Выбирает случайную анимацию из списка доступных
     * и создает для нее AnimationDirector
     * @return новый объект AnimationDirector, подготовленный для анимации
     */
    @Nullable
    public AnimationDirector selectRandomDirector()
    {
        AnimationDirector director = null;
        FixiLauncher launcher = getLauncher();

        // Returns null when the launcher has been collected or no view exists.
        if (launcher != null && mTextureView != null)
        {
            // Assumed animation image size in dp; getActionPosition scales it to pixels to centre
            // the image on an icon.
            Rect imgRect = new Rect(0, 0, 200, 200);
            String[] availableAnims = AnimationData.ANIMATIONS_ALL;


            Random randomiser = new Random();
            // Each name in the array has the same chance; a new Random is made on each pick.
            int animationIndex = randomiser.nextInt(availableAnims.length);

            String animName = availableAnims[animationIndex];
            Point actionPosition;
            switch (animName)
            {
                case "TEST_ANIMATION":
                    director = new TestAnimation(mTextureView);
                    Log.w(TAG, "TEST_ANIMATION selected.");
                    break;
                case "FIRER_MEASURE":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    // No icon on the current page: a fresh random pick is made by recursion, and
                    // its result is returned as is.
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new FirerMeasureAnimation(mTextureView, actionPosition);
                    break;
                case "FIRER_PROMO":
                    director = new FirerPromoAnimation(mTextureView);
                    break;
                case "FIRER_SHOCK":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new FirerShockAnimation(mTextureView, actionPosition);
                    break;
                case "MASYA_PROMO":
                    director = new MasyaPromoAnimation(mTextureView);
                    break;
                case "NOLIK_HAMMER":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new NolikHammerAnimation(mTextureView, actionPosition);
                    ((NolikHammerAnimation) director).setLauncher(launcher);
                    break;
                case "NOLIK_PROMO":
                    director = new NolikPromoAnimation(mTextureView);
                    ((NolikPromoAnimation) director).setLauncher(launcher);
                    break;
                case "NOLIK_SPANNER":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new NolikSpannerAnimation(mTextureView, actionPosition);
                    break;
                case "PAPUS_PROMO":
                    director = new PapusPromoAnimation(mTextureView);
                    break;
                case "SHPULYA_PROMO":
                    director = new ShpulyaPromoAnimation(mTextureView);
                    break;
                case "SIMKA_CLEAN":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new SimkaCleaningAnimation(mTextureView, actionPosition);
                    break;
                case "SIMKA_PROMO":
                    director = new SimkaPromoAnimation(mTextureView);
                    break;
                case "SIMKA_SOLDERING":
                    actionPosition = getActionPosition(mTextureView, imgRect);
                    if (actionPosition == null)
                    {
                        return selectRandomDirector();
                    }
                    director = new SimkaSolderingAnimation(mTextureView, actionPosition);
                    break;
                case "VERTA_PROMO":
                    director = new VertaPromoAnimation(mTextureView);
                    break;
                default:
                    // An unknown name leaves director null, which triggers another random pick
                    // just below.
                    Log.e(TAG, "Undefined animation!!!");
            }
            if (null == director)
            {
                // Retries by recursion until some case builds a director.
                director = selectRandomDirector();
            }
        }
        return director;
    }

    /**
     * Returns the top-left point, relative to the texture view, for an image of bitmapRect's dp
     * size centred on a random icon, or null when no icon is found. Example at density 2: width =
     * (int)(200 * 2 + 0.5) = 400; icon centre (300, 700), view origin (0, 50) gives (300 - 200 -
     * 0, 700 - 200 - 50) = (100, 450).
     */
    @Nullable
    private Point getActionPosition(@NonNull AnimatedTextureView textureView, @NonNull Rect bitmapRect)
    {
        FixiBubbleTextView randomIcon = getRandomIcon();
        Point actionPosition = null;

        if (null == randomIcon)
        {
            return null;
        }

        Rect iconRect = new Rect();
        // Both rectangles are in screen coordinates, so subtracting the view's left and top
        // converts to view coordinates; for a partly clipped icon the centre is that of its
        // visible part.
        randomIcon.getGlobalVisibleRect(iconRect);
        Rect textureViewRect = new Rect();
        textureView.getGlobalVisibleRect(textureViewRect);

        // Перевод размеров анимативных изображений в пиксели
        int width = (int) (bitmapRect.width() * textureView.getResources().getDisplayMetrics().density + 0.5f);
        int height = (int) (bitmapRect.height() * textureView.getResources().getDisplayMetrics().density + 0.5f);

        // Позиция точки c учетом того, что анимация будет центрирована относительно иконки по центру
        actionPosition = new Point(
                iconRect.centerX() - width / 2 - (textureViewRect.left),
                iconRect.centerY() - height / 2 - (textureViewRect.top));

        return actionPosition;
    }

    /**
     * Null when the launcher or workspace is gone; otherwise the possibly empty list of bubble
     * icons on the current page.
     */
    @Nullable
    private List<FixiBubbleTextView> getOnScreenIcons()
    {
        @Nullable List<FixiBubbleTextView> result = new ArrayList<>();
        @Nullable FixiLauncher fixiLauncher = getLauncher();
        @Nullable Workspace workspace = null;
        if (fixiLauncher != null)
        {
            workspace = fixiLauncher.getWorkspace();
        }
        if (workspace == null)
        {
            return null;
        }

        int currentScreen = workspace.getCurrentPage();
        // Assumes the current page is a CellLayout whose first child is a
        // ShortcutAndWidgetContainer; any other structure throws ClassCastException.
        ShortcutAndWidgetContainer list = (ShortcutAndWidgetContainer) ((CellLayout) workspace.getChildAt(currentScreen)).getChildAt(0);

        int iconsOnWorkspace = list.getChildCount();
        for (int i = 0; i < iconsOnWorkspace; i++)
        {
            try
            {
                FixiBubbleTextView myIcon = (FixiBubbleTextView) list.getChildAt(i);
                result.add(myIcon);
            } catch (ClassCastException ignored) {}
        }

        return result;
    }

    @Nullable
    private FixiBubbleTextView getRandomIcon()
    {
        FixiBubbleTextView result = null;

        List<FixiBubbleTextView> icons = getOnScreenIcons();
        // Null or empty lists both give null, which makes icon-based animations pick again.
        if (icons == null || icons.size() <= 0)
        {
            return null;
        }
        Random randomiser = new Random();
        int randomIconIndex = randomiser.nextInt(icons.size());
        result = icons.get(randomIconIndex);

        return result;
    }

    @Nullable
    private FixiLauncher getLauncher()
    {
        return mLauncherRef.get();
    }

    @Nullable
    private ViewGroup getParent()
    {
        return mParentRef.get();
    }
}
