/*
 * Steps through the frames of an animation for an AnimatedTextureView. Components queued on the
 * main track play in order, and one optional side component can take over from where the last
 * shown frame was placed. Each getNextFrame call asks the current component for a frame; a null
 * answer moves on to the next component, and after the last one the end is reported. Start,
 * component switch, frame change and end go to an optional Callbacks object, and in show/hide mode
 * the view is shown at start and hidden at end. The view is held through a weak reference.
 */
package com.seltano.fixifon.animation;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.TextureView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Класс управления анимацией:
 * - создания обратных вызовов;
 * - порядок проигрывания анимаций;
 * - обработка нажатий на экран
 */
public class AnimationDirector
{
    private static final String TAG = AnimationDirector.class.getSimpleName();

    @Nullable
    private OnClickListener mListener;
    @Nullable
    private Callbacks mCallbacks;
    @Nullable
    private WeakReference<AnimatedTextureView> mTextureViewRef;
    /**
     * Set once the first side-track frame has been requested, so onComponentSwitch fires only once
     * for the side track; switchToSideComponent also refuses to run again after that, since
     * neither flag is ever cleared, not even by reset.
     */
    private boolean mWasOnSideTrack = false;
    /**
     * Set by switchToSideComponent; from then on getNextFrame takes frames only from the side
     * component.
     */
    private boolean mIsOnSideTrack = false;
    @NonNull
    private final List<AnimationComponent> mMainTrack = new ArrayList<>();
    @Nullable
    private AnimationComponent mSideComponent;
    /**
     * -1 means not started: the next getNextFrame reports the start and moves to component 0.
     */
    private int mCurrentComponentIndex = -1;
    /**
     * Last non-null frame handed out; switchToSideComponent needs it to place the side component.
     */
    @Nullable
    private Frame mLastFrame;
    private boolean mShowHide;

    public AnimationDirector()
    {

    }

    /**
     * Returns to the not-started state, so the next getNextFrame reports onAnimationStart again,
     * and rewinds every main-track component; the side-track flags, side component and last frame
     * are kept.
     */
    public void reset()
    {
        mCurrentComponentIndex = -1;
        for (AnimationComponent component : mMainTrack)
        {
            component.reset();
        }
    }

    /**
     * Добавить очередной компонент анимации (на основной трек)
     * @param component компонент
     */
    public void addComponent(@Nullable AnimationComponent component)
    {
        mMainTrack.add(component);
    }

    /**
     * Получить данные для следующего кадра анимации
     * Находит следующий компонент и получает у него данные для следующего кадра
     * @return данные очередного кадра анимации
     * {@see com.seltano.fixifon.animation.Frame}
     */
    @Nullable
    public Frame getNextFrame()
    {
        Frame frame = null;

        if (mCurrentComponentIndex == -1)
        {
            animationStarted();
            mCurrentComponentIndex = 0;
        }
        int size = mMainTrack.size();
        // With an empty main track every call reports the end and returns null; only the first
        // call also reports the start.
        if (0 == size)
        {
            animationEnded();
        } else if (mIsOnSideTrack)
        {
            // A side track with no side component yields null without reporting the end.
            if (null == mSideComponent)
            {
                return null;
            }
            if (!mWasOnSideTrack)
            {
                componentSwitched();
                mWasOnSideTrack = true;
            }
            frame = mSideComponent.getNext(getTextureView());
            // Once the side component runs out, each further call reports the end again.
            if (frame == null)
            {
                animationEnded();
            } else
            {
                frameChanged(frame);
            }
        } else
        {
            frame = mMainTrack.get(mCurrentComponentIndex).getNext(getTextureView());
            if (frame == null)
            {
                // Example with three components: when component 0 returns null the index becomes
                // 1, the switch is reported and the recursive call asks component 1 in the same
                // call; a null from component 2 reports the end. Each component that returns null
                // at once adds one level of recursion.
                if (mCurrentComponentIndex + 1 < size)
                {
                    mCurrentComponentIndex++;
                    componentSwitched();
                    frame = getNextFrame();
                } else
                {
                    animationEnded();
                }
            } else
            {
                frameChanged(frame);
            }
        }
        return frame;
    }

    /**
     * Обработчик щелчка
     * @return true если событие перехвачно, false в противном случае
     */
    public boolean onClick()
    {
        // False when no listener is set, so the click is not consumed.
        return mListener != null && mListener.onClick();
    }

    @Nullable
    public Callbacks getCallbacks()
    {
        return mCallbacks;
    }

    public void setCallbacks(@Nullable Callbacks callbacks)
    {
        mCallbacks = callbacks;
    }

    public void setOnClickListener(@Nullable OnClickListener listener)
    {
        mListener = listener;
    }

    public void setTextureView(@Nullable AnimatedTextureView textureView)
    {
        // Null clears the reference; otherwise the view is held weakly and gets this director
        // through setDirector.
        mTextureViewRef = textureView != null ? new WeakReference<>(textureView) : null;
        if (textureView != null)
        {
            textureView.setDirector(this);
        }
    }

    @Nullable
    public AnimatedTextureView getTextureView()
    {
        AnimatedTextureView result = null;
        if (mTextureViewRef != null)
        {
            result = mTextureViewRef.get();
        }
        return result;
    }

    @Nullable
    public Frame getLastFrame()
    {
        return mLastFrame;
    }

    public boolean isShowHide()
    {
        return mShowHide;
    }

    public void setShowHide(boolean showHide)
    {
        mShowHide = showHide;
    }

    public boolean isOnSideTrack()
    {
        return mIsOnSideTrack;
    }

    public void addSideComponent(@Nullable AnimationComponent sideComponent)
    {
        mSideComponent = sideComponent;
    }

    public void switchToSideComponent()
    {
        // Ignored until a frame has been shown and a side component is set, and ignored after the
        // side track has begun.
        if (!mWasOnSideTrack && null != mLastFrame && null != mSideComponent)
        {
            // The last frame's top-left corner is passed as both start and end position of the
            // side component.
            Rect pos = mLastFrame.getFrameRect();
            mSideComponent.setStartX(pos.left, AnimationComponent.POSITION_TYPE.POSITION);
            mSideComponent.setStartY(pos.top, AnimationComponent.POSITION_TYPE.POSITION);
            mSideComponent.setEndX(pos.left, AnimationComponent.POSITION_TYPE.POSITION);
            mSideComponent.setEndY(pos.top, AnimationComponent.POSITION_TYPE.POSITION);
            mIsOnSideTrack = true;
        }
    }

    private void setVisibility(final int visibility)
    {
        final TextureView textureView = getTextureView();
        if (textureView != null)
        {
            // Posted to the view's message queue rather than applied here; the task reads the weak
            // reference again because the view may be gone by the time it runs.
            textureView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    TextureView tv = getTextureView();
                    if (tv != null)
                    {
                        tv.setVisibility(visibility);
                    }
                }
            });
        }
    }

    private void animationStarted()
    {
        if (mShowHide)
        {
            setVisibility(View.VISIBLE);
        }
        Callbacks callbacks = getCallbacks();
        if (callbacks != null)
        {
            callbacks.onAnimationStart();
        }
    }

    private void animationEnded()
    {
        if (mShowHide)
        {
            setVisibility(View.GONE);
        }
        Callbacks callbacks = getCallbacks();
        if (callbacks != null)
        {
            callbacks.onAnimationEnd();
        }
    }

    private void frameChanged(@NonNull Frame frame)
    {
        // Recorded before callbacks run, so getLastFrame already returns this frame inside
        // onFrameChange.
        mLastFrame = frame;
        Callbacks callbacks = getCallbacks();
        if (callbacks != null)
        {
            callbacks.onFrameChange(frame);
        }
    }

    private void componentSwitched()
    {
        Callbacks callbacks = getCallbacks();
        if (callbacks != null)
        {
            callbacks.onComponentSwitch();
        }
    }

    public interface Callbacks
    {
        /**
         * Была произведена смена компонента анимации
         */
        void onComponentSwitch();

        /**
         * Анимация началась
         */
        void onAnimationStart();

        /**
         * Анимация закончилась. Вызывается, когда анимируемые данные закончились.
         */
        void onAnimationEnd();

        /**
         * Был получен следующий кадр для анимации
         */
        void onFrameChange(@NonNull Frame frame);
    }

    public interface OnClickListener
    {
        /**
         * Был произведен щелчок по анимации
         * @return true - если щелчок обработан
         */
        boolean onClick();
    }
}
